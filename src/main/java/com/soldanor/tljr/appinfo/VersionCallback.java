/*
 * Handles the stock-list version reply, a JSON object with version and info. When the server
 * version differs from AppConfig.version, it stores the new version and the info text, then parses
 * the fresh list. Otherwise, or when the reply is not valid JSON, it parses the stored list. In
 * every case the listener is reached through InitData.loadStocks.
 */
package com.soldanor.tljr.appinfo;

import android.content.SharedPreferences;

import com.soldanor.tljr.imageload.DownloadListener;
import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class VersionCallback implements HttpCallback {

    private final DownloadListener listener;
    VersionCallback(DownloadListener dl)
    {
        listener = dl;
    }

    @Override
    public final void onResponse(String result) {
        System.err.println("返回version:" + result);

        try {
            JSONObject versionInfo = new JSONObject(result);
            int version = versionInfo.getInt("version");
            // AppConfig.version is the value loadStockList read just before the request. Example:
            // stored 0 on a first install and server 7, so the new list is saved and used.
            if (AppConfig.version != version) {
                SharedPreferences.Editor editor = AppConfig.preferences.edit();
                editor.putInt("VERSION",version);
                editor.putString("INFO",versionInfo.getString("info"));
                editor.commit();
                JSONArray stocks = new JSONArray(versionInfo.getString("info"));
                InitData. loadStocks(false,stocks,
                        listener);


            } else {
                InitData.loadStocks(true ,null, listener);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            System.err.println("加入本地");
            InitData.loadStocks(true, null, listener);

        }
    }




}
