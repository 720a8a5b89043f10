// Stand-in for zrc.widget's load-more footer (obfuscated zrc.widget.g): the row below the list
// that shows a spinner while more rows load; hidden when load-more is off.
package zrc.widget;

import android.content.Context;

public class g extends IndicatorView {
	public g(Context context) {
		super(context);
	}

	/** Spinner in the app's blue. */
	public void b() {
		setIndicatorColor(0xff3666b4);
	}
}
