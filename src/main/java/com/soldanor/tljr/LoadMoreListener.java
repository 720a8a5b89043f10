package com.soldanor.tljr;

final class LoadMoreListener implements zrc.widget.ad
{
	final SearchViewActivity activity;

	LoadMoreListener(SearchViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a()
	{
		this.activity.scheduleRefresh();
	}
}
