// Stand-in for zrc.widget (pull-to-refresh list library, obfuscated build): scroll listener of
// ZrcListView.
package zrc.widget;

public interface ab {
	/** The list scrolled; firstVisible is the index in the adapter of the first data row shown. */
	void a(int firstVisible);

	/** The scroll state changed (AbsListView.OnScrollListener.SCROLL_STATE_* values). */
	void a(ZrcAbsListView view, int scrollState);
}
