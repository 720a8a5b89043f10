// Stand-in for zrc.widget's load-more footer (SimpleFooter): the row below the list
// that shows a spinner while more rows load; hidden when load-more is off.
package zrc.widget;

import android.content.Context;

public class SimpleFooter extends IndicatorView {
	public SimpleFooter(Context context) {
		super(context);
	}

	/** Colour of the spinner. */
	public void setCircleColor(int color) {
		setIndicatorColor(color);
	}
}
