package com.soldanor.tljr;

final class SearchCloseListener implements android.widget.SearchView.OnCloseListener
{
	final SearchViewActivity activity;

	SearchCloseListener(SearchViewActivity paramMainActivity)
	{
		this.activity = paramMainActivity;
	}

	@Override
	public final boolean onClose()
	{
		return true;
	}
}
