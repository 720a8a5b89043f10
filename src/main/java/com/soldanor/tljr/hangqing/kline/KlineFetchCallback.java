/*
 * Parses a response whose integer code is 1 into KlineItem records and appends them to the owner's
 * candles. It then regroups them by week, sends message 2 and posts a ShowRangeTask to draw the
 * full list. Any other code does nothing.
 */
package com.soldanor.tljr.hangqing.kline;

import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class KlineFetchCallback implements HttpCallback {
    final KlineChart owner;

    KlineFetchCallback(KlineChart owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(String res) {
        System.err.println("股票:" + res);
        try {
            JSONObject content = new JSONObject(res);
            // getInt throws JSONException when code is missing or not a number; the catch below
            // handles it.
            int code = content.getInt("code");
            if (code == 1) {
                JSONArray jsonEntries = content.getJSONArray("result");

                for (int i = 0; i < jsonEntries.length(); i++) {
                    KlineItem dataItem = new KlineItem();
                    // Each result entry is an array of time in milliseconds, open, high, low,
                    // close and volume, in that index order; prices are narrowed to float.
                    JSONArray jsonArray = jsonEntries.getJSONArray(i);
                    dataItem.setTime(jsonArray.getLong(0));
                    dataItem.setDate(AppUtil.formatDate(dataItem.getTime()));
                    dataItem.setOpen((float) jsonArray.getDouble(1));
                    dataItem.setHigh((float) jsonArray.getDouble(2));
                    dataItem.setLow((float) jsonArray.getDouble(3));
                    dataItem.setClose((float) jsonArray.getDouble(4));
                    dataItem.setVolume(jsonArray.getLong(5));

                    owner.candles.add(dataItem);
                }

                owner.regroupByWeek();
                owner.handler.sendEmptyMessage(2);
                owner.handler.post(new ShowRangeTask(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
