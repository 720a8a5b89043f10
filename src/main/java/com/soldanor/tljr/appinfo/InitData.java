package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.SearchViewActivity;
import com.soldanor.tljr.StartActivity;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.DownloadListener;
import com.soldanor.tljr.imageload.HttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InitData {

	public InitData(StartActivity startactivity) {
		System.err.println("初始化InitData");
		startActivity = startactivity;
		AppConfig.loadData(startActivity, new LocalDataDone(this));
	}
	private void loadLocalData()
	{
		AppConfig.loadData(startActivity, new LocalDataDone(this));
	}

	StartActivity startActivity;

	private static void requestNewsType(InitData initData, DownloadListener listener) {
		HttpUtil.get("http://203.0.113.10:8002/newsType" , "" , new NewsTypeCallback(initData, listener));
	}
	public static void loadStockList(DownloadListener listener) {
		AppConfig.version = AppConfig.preferences.getInt("VERSION", 0);
		System.err.println("当前version:" + AppConfig.version);
		String params = "v=" + AppConfig.version;
		HttpUtil.get("http://203.0.113.10:8002/getAllGP", params  , new VersionCallback(listener));

	}
	private static void parseStocks(JSONArray arrayarray, DownloadListener dl) {
		try {
			JSONObject codeInfo;
			if (arrayarray == null || arrayarray.length() == 0 ) {
				dl.onComplete();
				return;
			}

			Stock indexstock;
			for (int i = 0; i < arrayarray.length(); i++) {
				codeInfo = arrayarray.getJSONObject(i);
				indexstock = new Stock();
				indexstock.setCode(codeInfo.optString("code"));
				indexstock.setName(codeInfo.optString("name"));
				indexstock.setPyName(codeInfo.optString("pyName"));
				indexstock.setMarket(codeInfo.optString("class"));
				indexstock.setKey(codeInfo.optString("key"));
				indexstock.setRemark("点击加备注");
				SearchViewActivity.itemCache.put(indexstock.getKey(), indexstock);
				if (i == arrayarray.length() - 1) {
					dl.onComplete();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			dl.onComplete();
		}
	}

	public static void loadStocks(boolean quickly, JSONArray jsonarray, DownloadListener listener) {
		try {
			if (quickly) {
				parseStocks(new JSONArray(AppConfig.preferences.getString("INFO", AppUtil.readAssetText("gu.properties"))), listener);
			} else {
				parseStocks(jsonarray, listener);
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}

	private void requestNewsType(DownloadListener listener) {
		HttpUtil.get("http://203.0.113.10:8002/newsType" , "" , new NewsTypeCallback(this, listener));
	}


}
