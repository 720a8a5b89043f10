/*
 * Checks the price response for code 1 and only then posts a PriceUpdateTask carrying the parsed
 * object to the home page handler. Other codes are dropped, and bad JSON is printed.
 */
package com.soldanor.tljr.shouye;

import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.imageload.HttpCallback;

final class IndexLinfoCallback implements HttpCallback {

	final StockGridManager owner;

	IndexLinfoCallback(StockGridManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onResponse(String json) {

		try {

			JSONObject resultObj = new JSONObject(json);

			if (resultObj.getInt("code") == 1) {

				owner.owner.mainHandler.post(new PriceUpdateTask(this, resultObj)); // 切换到主线程执行刷新

			} else
				return;

		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}

	}
}
