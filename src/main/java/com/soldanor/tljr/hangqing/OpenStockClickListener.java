/*
 * Opens the single-stock screen for one stock by packing its code, name, market and key into a
 * Bundle of extras and starting OneGuActivity from the theme activity.
 */
package com.soldanor.tljr.hangqing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.hangqing.kline.OneGuActivity;

final class OpenStockClickListener implements View.OnClickListener {
	final ThemeActivity activity;
	private final Stock stock;

	OpenStockClickListener(ThemeActivity activity, Stock stock) {
		this.activity = activity;
		this.stock = stock;
	}

	public final void onClick(View v) {
		Intent startStockIntent = new Intent(this.activity, OneGuActivity.class);
		Bundle bundle = new Bundle();
		// Values are read from the Stock at click time, so a name that ParseStockJsonRunnable
		// replaced from the search cache after building the row is the one sent.
		bundle.putString("code", stock.getCode());
		bundle.putString("name", stock.getName());
		bundle.putString("market", stock.getMarket());
		bundle.putString("key", stock.getKey());
		startStockIntent.putExtras(bundle);
		this.activity.startActivity(startStockIntent);
	}
}
