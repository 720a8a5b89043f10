package com.soldanor.tljr;

final class SearchQueryListener implements android.widget.SearchView.OnQueryTextListener {
	final SearchViewActivity activity;

	SearchQueryListener(SearchViewActivity paramMainActivity) {
		this.activity = paramMainActivity;
	}

	@Override
	public final boolean onQueryTextChange(String paramString) {
		if ((paramString == null) || (paramString.length() <= 0))
			return true;

		this.activity.lastQuery = paramString;
		this.activity.search(paramString);

		return true;
	}

	@Override
	public final boolean onQueryTextSubmit(String paramString) {
		this.activity.hideKeyboard();
		return true;
	}
}
