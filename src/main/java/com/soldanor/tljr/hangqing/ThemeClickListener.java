/*
 * Opens ThemeActivity for one row's themes. The map is handed over through a static field on
 * ThemeActivity, while the intent carries only key "theme". A row with no themes ignores the
 * click.
 */
package com.soldanor.tljr.hangqing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class ThemeClickListener implements View.OnClickListener {
	final StockRow row;

	ThemeClickListener(StockRow row) {
		this.row = row;
	}

	@Override
	public final void onClick(View v) {
		if (row.themes.size() > 0){
			// Assigned before startActivity so the map is already in place when the new activity
			// starts.
			ThemeActivity.themes = row.themes;
			Intent intent = new Intent(row.activity, ThemeActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("key", "theme");
			intent.putExtras(bundle);
			row.activity.startActivity(intent);
		}
	}
}
