/*
 * Swallows the search view's close event; returning true stops the default clear-and-collapse from
 * running.
 */
package com.soldanor.tljr;

final class SearchCloseListener implements android.widget.SearchView.OnCloseListener
{
	final SearchViewActivity activity;

	SearchCloseListener(SearchViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onClose()
	{
		return true;
	}
}
