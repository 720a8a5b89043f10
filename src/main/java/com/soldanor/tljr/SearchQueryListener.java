package com.soldanor.tljr;

/**
 * Starts a search on every non-empty text change and records the text as lastQuery first, so
 * results for older text can be dropped.
 */
final class SearchQueryListener implements android.widget.SearchView.OnQueryTextListener {
	final SearchViewActivity activity;

	SearchQueryListener(SearchViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onQueryTextChange(String newText) {
		// Cleared text starts no search and keeps the previous lastQuery.
		if ((newText == null) || (newText.length() <= 0))
			return true;

		this.activity.lastQuery = newText;
		this.activity.search(newText);

		return true;
	}

	@Override
	public final boolean onQueryTextSubmit(String query) {
		// Submitting only hides the keyboard, because the text was already searched while it was
		// typed.
		this.activity.hideKeyboard();
		return true;
	}
}
