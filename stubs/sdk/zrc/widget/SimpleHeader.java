// Stand-in for zrc.widget's pull-down header (SimpleHeader): the row above the list
// that shows the pull hint, a spinner while refreshing, and the result message.
package zrc.widget;

import android.content.Context;

public class SimpleHeader extends IndicatorView {
	public SimpleHeader(Context context) {
		super(context);
	}

	/** Colour of the message text. */
	public void setTextColor(int color) {
		text.setTextColor(color);
	}

	/** Colour of the spinner. */
	public void setCircleColor(int color) {
		setIndicatorColor(color);
	}
}
