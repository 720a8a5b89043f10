/*
 * Writes a batch quote reply into the shared Stock objects and the grid tiles, then refreshes the
 * owner's selected tab. Each result is matched by market plus code in AppConfig's stock map. When
 * a StockGridManager tile matches, the stock is bound to it, and showIconTemporarily is called if
 * the price moved from a known non-zero value.
 */
package com.soldanor.tljr.shouye;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PriceUpdateTask implements Runnable {


	PriceUpdateTask(IndexLinfoCallback indexLinfoCallback, JSONObject result) {
		owner = indexLinfoCallback;
		this.response = result;
	}

	final IndexLinfoCallback owner;
	private final JSONObject response;
	@Override
	public final void run() {
		try {
			final JSONArray result = response.getJSONArray("result");
			HashMap<String, Stock> stocks = AppConfig.getStockMap();
			for (int i = 0; i < result.length();i++) {
				JSONObject stockJson = result.getJSONObject(i);
				Stock stock = stocks.get(stockJson.getString("market")
                        + stockJson.getString("code"));
				// A stock no longer in the groups (they were replaced after the request) is skipped.
				if (stock == null)
					continue;
                JSONArray ary = stockJson.getJSONArray("data");
                stock.setChange((float) ary.getDouble(8));           //涨跌额
                stock.setChangeRate((float) ary.getDouble(9));           //涨跌幅度

				if(StockGridManager.stockMap.containsKey(stock.getMarket()+stock.getCode())){
					StockItemView item = StockGridManager.stockMap.get(stock.getMarket()+stock.getCode());
					// A price of 0 counts as no earlier quote, so going from 0 to 10.5 shows
					// nothing while 10.5 to 10.6 does. This comparison has to run before setPrice
					// overwrites the old value.
					if(stock.getPrice() != 0f && stock.getPrice() != (float)ary.getDouble(0)){
						item.showIconTemporarily();
					}
					stock.setPrice((float) ary.getDouble(0));          // 最新价
					item.bindStock(stock);
				} else {
					stock.setPrice((float) ary.getDouble(0));          // 最新价
				}
			}
			owner.owner.refreshTab(owner.owner.selectedTab);
		} catch (JSONException e) {
			// malformed responses are ignored
		}
	}
}
