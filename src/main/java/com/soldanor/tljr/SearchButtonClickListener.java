/*
 * Closes the search screen from its button with result code 1 and an empty code, so the caller
 * gets a result with no stock selected.
 */
package com.soldanor.tljr;

import android.content.Intent;
import android.view.View;

import com.soldanor.tljr.main.MainActivity;

final class SearchButtonClickListener implements android.view.View.OnClickListener {
	final SearchViewActivity activity;

	SearchButtonClickListener(SearchViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideKeyboard();
		Intent intent = new Intent(this.activity, MainActivity.class);
		intent.putExtra("code", "");
		this.activity.setResult(1, intent);

		this.activity.finish();
	}
}
