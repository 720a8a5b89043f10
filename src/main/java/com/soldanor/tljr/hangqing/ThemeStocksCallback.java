/*
 * Receives the raw reply to a theme row's stock request, logs it and posts a
 * ParseStockJsonRunnable to the activity handler, so parsing and row building run on the handler's
 * thread.
 */
package com.soldanor.tljr.hangqing;

import com.soldanor.tljr.imageload.HttpCallback;

final class ThemeStocksCallback implements HttpCallback {
	final ThemeItemView row;

	private static ThemeItemView getRow(ThemeStocksCallback callback) {
		return callback.row;
	}

	ThemeStocksCallback(ThemeItemView themeItemView) {
		this.row = themeItemView;
	}

	public final void onResponse(String response) {
		System.err.println(response);
		this.row.activity.handler.post(new ParseStockJsonRunnable(this, response));
	}
}
