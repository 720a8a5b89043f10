package com.soldanor.tljr;

import android.content.Intent;
import android.view.View;

import com.soldanor.tljr.main.MainActivity;

final class SearchButtonClickListener implements android.view.View.OnClickListener {
	final SearchViewActivity activity;

	SearchButtonClickListener(SearchViewActivity paramMainActivity) {
		this.activity = paramMainActivity;
	}

	@Override
	public final void onClick(View paramView) {
		activity.hideKeyboard();
		Intent localIntent = new Intent(this.activity, MainActivity.class);
		localIntent.putExtra("code", "");
		this.activity.setResult(1, localIntent);

		this.activity.finish();
	}
}
