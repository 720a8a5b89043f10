/*
 * Handles the reply to a request for earlier rows. It parses every result element into a StockRow
 * and inserts them together at the front of stocks, in reply order. It then posts a
 * PrependRunnable that rebuilds the current tab.
 */
package com.soldanor.tljr.hangqing;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.imageload.HttpCallback;

final class PrependCallback implements HttpCallback {
    final LimitBoardView panel;

    PrependCallback(LimitBoardView limitBoardView) {
        panel = limitBoardView;
    }

    @Override
    public final void onResponse(String response) {
        try {
            System.err.println("涨跌停:" + response);
            panel.listView.a("加载完成");
            JSONObject o = new JSONObject(response);
            if (o.getInt("code") == 1) {
                JSONArray stockArray = o.getJSONArray("result");
                // Rows are gathered first and inserted with one addAll at index 0, which keeps the
                // reply order; inserting each at 0 would reverse it.
                ArrayList<StockRow> newStocks = new ArrayList<StockRow>();
                for (int i = 0; i < stockArray.length(); i++) {
                    StockRow row = new StockRow(panel.activity, stockArray.getJSONArray(i));
                    newStocks.add(row);
                }
                // For example, a reply of A, B, C on stocks X, Y gives A, B, C, X, Y.
                panel.stocks.addAll(0, newStocks);
            }
            panel.activity.handler.post(new PrependRunnable(this));
        } catch (JSONException e) {
            // The insert comes after the loop, so a parse failure inserts nothing and posts no
            // rebuild.
            e.printStackTrace();
            panel.listView.a("获取失败");
        }

    }

}
