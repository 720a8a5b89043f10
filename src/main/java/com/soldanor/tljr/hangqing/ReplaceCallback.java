/*
 * Handles the first-page reply. When code is 1 it empties stocks and refills them in reply order.
 * It then posts a ReplaceRunnable that shows tab 0 and calls startLoadMore on the list.
 */
package com.soldanor.tljr.hangqing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.imageload.HttpCallback;

final class ReplaceCallback implements HttpCallback {
    final LimitBoardView panel;

    ReplaceCallback(LimitBoardView limitBoardView) {
        panel = limitBoardView;
    }

    @Override
    public final void onResponse(String response) {
        try {
            System.err.println("涨跌停:" + response);
            JSONObject o = new JSONObject(response);
            if (o.getInt("code") == 1) {
                // Cleared only when code is 1, so any other code keeps the old rows while the view
                // still switches to tab 0.
                panel.stocks.clear();
                JSONArray stockArray = o.getJSONArray("result");
                for (int i = 0; i < stockArray.length(); i++) {
                    StockRow row = new StockRow(panel.activity, stockArray.getJSONArray(i));
                    panel.stocks.add(row);
                }
            }
            panel.activity.handler.post(new ReplaceRunnable(this));
            panel.listView.startLoadMore();
        } catch (JSONException e) {
            // A failure mid-loop leaves stocks with the rows parsed so far, and neither the
            // rebuild nor startLoadMore runs.
            e.printStackTrace();
        }
    }

}
