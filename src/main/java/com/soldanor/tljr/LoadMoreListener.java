/*
 * Passes the list's load-more start event on to the search activity's scheduleRefresh.
 */
package com.soldanor.tljr;

final class LoadMoreListener implements zrc.widget.ZrcListView.OnStartListener
{
	final SearchViewActivity activity;

	LoadMoreListener(SearchViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onStart()
	{
		this.activity.scheduleRefresh();
	}
}
