// Stand-in for zrc.widget.ZrcAbsListView (pull-to-refresh list library).
package zrc.widget;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ZrcAbsListView extends ZrcAdapterView {
	ZrcAbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** List position of the first row on screen (the header row is position 0); j(int) takes it back. */
	public int m() {
		return getFirstVisiblePosition();
	}
}
