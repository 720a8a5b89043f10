/*
 * Starts and links the startup chain. The constructor calls AppConfig.loadData with LocalDataDone,
 * which fetches news types. NewsTypeDone then calls loadStockList, and StockListDone finally
 * signals the start handler. The static helpers check the server's stock-list version and fill
 * SearchViewActivity.itemCache from either the server reply or the stored list.
 */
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

	public InitData(StartActivity activity) {
		System.err.println("初始化InitData");
		startActivity = activity;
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
	/**
	 * Sends the stored version, 0 when none was saved, so VersionCallback can compare it with the
	 * server's and decide whether the stored list is current.
	 */
	public static void loadStockList(DownloadListener listener) {
		AppConfig.version = AppConfig.preferences.getInt("VERSION", 0);
		System.err.println("当前version:" + AppConfig.version);
		String params = "v=" + AppConfig.version;
		HttpUtil.get("http://203.0.113.10:8002/getAllGP", params  , new VersionCallback(listener));

	}
	/**
	 * Calls dl.onComplete once: on null or empty input, after caching the last element, or on a
	 * JSON error partway through. Items parsed before the error stay cached. A repeated key
	 * overwrites the earlier stock in itemCache.
	 */
	private static void parseStocks(JSONArray stocks, DownloadListener dl) {
		try {
			JSONObject codeInfo;
			if (stocks == null || stocks.length() == 0 ) {
				dl.onComplete();
				return;
			}

			Stock stock;
			for (int i = 0; i < stocks.length(); i++) {
				codeInfo = stocks.getJSONObject(i);
				stock = new Stock();
				stock.setCode(codeInfo.optString("code"));
				stock.setName(codeInfo.optString("name"));
				stock.setPyName(codeInfo.optString("pyName"));
				stock.setMarket(codeInfo.optString("class"));
				stock.setKey(codeInfo.optString("key"));
				stock.setRemark("点击加备注");
				SearchViewActivity.itemCache.put(stock.getKey(), stock);
				if (i == stocks.length() - 1) {
					dl.onComplete();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			dl.onComplete();
		}
	}

	public static void loadStocks(boolean fromLocal, JSONArray stocks, DownloadListener listener) {
		try {
			if (fromLocal) {
				// Uses the list that VersionCallback saved under "INFO". When none was saved, it
				// falls back to the text of the bundled gu.properties asset.
				parseStocks(new JSONArray(AppConfig.preferences.getString("INFO", AppUtil.readAssetText("gu.properties"))), listener);
			} else {
				parseStocks(stocks, listener);
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}

	private void requestNewsType(DownloadListener listener) {
		HttpUtil.get("http://203.0.113.10:8002/newsType" , "" , new NewsTypeCallback(this, listener));
	}


}
