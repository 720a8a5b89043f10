/*
 * Runs on the theme activity's handler to turn a theme-stocks reply into rows. It expects an
 * object whose code is 1 and whose result array holds entries with a list of stocks, each with
 * code, market and name. Each stock is appended as a clickable row to the theme row's stock list,
 * and the row is opened. The progress dialog is dismissed before parsing starts.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

import com.soldanor.tljr.R;
import com.soldanor.tljr.SearchViewActivity;
import com.soldanor.tljr.model.Stock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ParseStockJsonRunnable implements Runnable {
	final ThemeStocksCallback callback;
	private final String json;

	ParseStockJsonRunnable(ThemeStocksCallback callback, String response) {
		this.callback = callback;
		this.json = response;
	}

	public final void run() {
		try {
			// Sent before parsing, so the dialog closes even when code is not 1; the catch sends
			// the message again.
			this.callback.row.activity.handler.sendEmptyMessage(2);
			JSONObject o = new JSONObject(this.json);
			// Any code other than 1 returns with nothing added and the row left as it was.
			if (o.getInt("code") == 1) {
				JSONArray arr = o.getJSONArray("result");
				for (int i = 0; i < arr.length(); i++) {
					JSONArray list = arr.getJSONObject(i).getJSONArray("list");
					for (int j = 0; j < list.length(); j++) {
						JSONObject so = list.getJSONObject(j);
						Stock stock = new Stock();
						stock.setCode(so.getString("code"));
						stock.setMarket(so.getString("market"));
						stock.setName(so.getString("name"));
						stock.setKey(stock.getMarket() + stock.getCode());
						// The row's text is set here, before the cache lookup below, so it shows
						// the name from the reply.
						View v = ThemeItemView.buildItemView(this.callback.row, stock);
						this.callback.row.stockList.addView(v);
						// Only the Stock object gets the cached name, which OpenStockClickListener
						// later sends when the row is clicked.
						if (SearchViewActivity.itemCache.containsKey("" + stock.getMarket() + stock.getCode())) {
							stock.setName(SearchViewActivity.itemCache.get("" + stock.getMarket() + stock.getCode()).getName());
						}
					}
					// Runs once per result entry, so an empty result array leaves the list hidden.
					// A JSON error part-way keeps the rows already added.
					this.callback.row.stockList.setVisibility(View.VISIBLE);
					this.callback.row.rootView.findViewById(R.id.llSubHeader).setVisibility(View.VISIBLE);
					this.callback.row.rootView.findViewById(R.id.imgExpand).setRotation(0.0F);
				}
			} else {
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			this.callback.row.activity.handler.sendEmptyMessage(2);
		}
	}
}
