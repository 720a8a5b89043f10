package com.soldanor.tljr;

final class LoadMoreListener implements zrc.widget.ZrcListView.OnStartListener
{
	final SearchViewActivity activity;

	LoadMoreListener(SearchViewActivity paramMainActivity)
	{
		this.activity = paramMainActivity;
	}

	@Override
	public final void onStart()
	{
		this.activity.scheduleRefresh();
	}
}
