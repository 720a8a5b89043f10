package com.soldanor.tljr;

final class LoadMoreListener implements zrc.widget.ad
{
	final SearchViewActivity activity;

	LoadMoreListener(SearchViewActivity paramMainActivity)
	{
		this.activity = paramMainActivity;
	}

	@Override
	public final void a()
	{
		this.activity.scheduleRefresh();
	}
}
