/*
 * Starts SearchViewActivity from the group view's activity with request code 1, so its result
 * returns to that activity's onActivityResult under code 1.
 */
package com.soldanor.tljr.hangqing;

import android.content.Intent;
import android.view.View;

import com.soldanor.tljr.SearchViewActivity;

final class SearchOpenListener implements View.OnClickListener {
	final StockGroupView groupView;

	SearchOpenListener(StockGroupView stockGroupView) {
		super();
		groupView = stockGroupView;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(groupView.activity, SearchViewActivity.class);
		groupView.activity.startActivityForResult(intent, 1);
	}
}
