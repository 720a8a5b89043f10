/*
 * Parses the stock-group response from the main quotes endpoint into AppConfig.groupKeys and
 * AppConfig.stockGroups. It then posts a grid rebuild to the main thread and asks for fresh
 * prices. Each group becomes one named tab, and each of its stocks gets market+code as its key,
 * which matches the StockItemView label used by stockMap.
 */
package com.soldanor.tljr.shouye;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.model.Stock;

final class IndexCallback implements HttpCallback {

	final StockGridManager owner;

	IndexCallback(StockGridManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onResponse(String jsonString) {

		System.err.println("返回指数:" + jsonString);
		try {
			JSONObject rootJsonObject = new JSONObject(jsonString);
			int errorCode = rootJsonObject.getInt("code");
			// Old groups are cleared only on code 1, so any other code keeps the previous groups.
			if (errorCode == 1) {
				AppConfig.stockGroups.clear();

				JSONArray tabs = rootJsonObject.getJSONArray("result");
				for (int i = 0; i < tabs.length(); i++) {

					JSONObject tab = tabs.getJSONObject(i);
					String categoryName = tab.getString("name");

					// groupKeys must have a slot for every result entry. Otherwise the exception
					// is caught below and the groups are left partly filled.
					AppConfig.groupKeys[i] = categoryName;
					ArrayList<Stock> stockList = new ArrayList<Stock>();

					JSONArray stocks = tab.getJSONArray("list");
					for (int j = 0; j < stocks.length(); j++) {
						JSONObject stockJSON = stocks.getJSONObject(j);
						Stock stock = new Stock();
						stock.setMarket(stockJSON.getString("market"));
						stock.setCode(stockJSON.getString("code"));
						stock.setName(stockJSON.getString("name"));
						// For example, market "m" and code "123" give the key "m123".
						stock.setKey(stock.getMarket() + stock.getCode());
						stockList.add(stock);
					}

					AppConfig.stockGroups.put(categoryName, stockList);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Both steps run even after a parse failure, so the grid is rebuilt and prices are
		// requested for whatever groups exist. uploadStockList runs on this callback's thread, not
		// the handler's.
		owner.owner.mainHandler.post(new IndexRefreshTask(this)); // 切换到主线程 执行刷新
		owner.uploadStockList(); // 上传股票请求最新报价
	}
}
