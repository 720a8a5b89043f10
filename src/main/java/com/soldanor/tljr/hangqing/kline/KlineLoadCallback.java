/*
 * Handles the response to loadData's request. It parses records as KlineFetchCallback does, but
 * clears the owner's candles first and also adds each record to OneGuActivity.sharedItems so later
 * loads can reuse them. It then regroups, sends message 2 and posts a RefreshChartTask.
 */
package com.soldanor.tljr.hangqing.kline;

import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class KlineLoadCallback implements HttpCallback {
    final KlineChart owner;

    KlineLoadCallback(KlineChart owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(String res) {
        System.err.println("股票:" + res);
        // Cleared before parsing, so a response with another code leaves candles empty, and a
        // parse error leaves only the records read before it. sharedItems is only ever appended to
        // here.
        owner.candles.clear();
        try {
            JSONObject content = new JSONObject(res);
            int code = content.getInt("code");
            if (code == 1) {
                JSONArray jsonEntries = content.getJSONArray("result");

                for (int i = 0; i < jsonEntries.length(); i++) {
                    KlineItem dataItem = new KlineItem();
                    JSONArray jsonArray = jsonEntries.getJSONArray(i);
                    dataItem.setTime(jsonArray.getLong(0));
                    dataItem.setDate(AppUtil.formatDate(dataItem.getTime()));
                    dataItem.setOpen((float) jsonArray.getDouble(1));
                    dataItem.setHigh((float) jsonArray.getDouble(2));
                    dataItem.setLow((float) jsonArray.getDouble(3));
                    dataItem.setClose((float) jsonArray.getDouble(4));
                    dataItem.setVolume(jsonArray.getLong(5));

                    owner.candles.add(dataItem);
                    // The same item objects go into both lists. regroupByWeek then replaces
                    // candles with new weekly items, which leaves sharedItems holding the daily
                    // ones.
                    OneGuActivity.sharedItems.add(dataItem);
                }

                owner.regroupByWeek();
                System.err.println("datas:" + owner.candles.size());
                owner.handler.sendEmptyMessage(2);
                owner.handler.post(new RefreshChartTask(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
