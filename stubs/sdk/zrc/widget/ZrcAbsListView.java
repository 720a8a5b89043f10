// Stand-in for zrc.widget.ZrcAbsListView (pull-to-refresh list library).
package zrc.widget;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ZrcAbsListView extends ZrcAdapterView {
	ZrcAbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Scroll listener of ZrcListView. */
	public interface OnScrollListener {
		/** The list scrolled; firstVisible is the index in the adapter of the first data row shown. */
		void onScroll(int firstVisible);

		/** The scroll state changed (AbsListView.OnScrollListener.SCROLL_STATE_* values). */
		void onScrollStateChanged(ZrcAbsListView view, int scrollState);
	}
}
