// Stand-in for zrc.widget's pull-down header (obfuscated zrc.widget.h): the row above the list
// that shows the pull hint, a spinner while refreshing, and the result message.
package zrc.widget;

import android.content.Context;

public class h extends IndicatorView {
	public h(Context context) {
		super(context);
	}

	/** Message text in the app's blue. */
	public void c() {
		text.setTextColor(0xff3666b4);
	}

	/** Spinner in the app's blue. */
	public void d() {
		setIndicatorColor(0xff3666b4);
	}
}
