/*
 * Handles the reply to a request for later rows. Each result element is parsed into a StockRow and
 * appended to the end of the panel's shared stocks list. An AppendRunnable is then posted to the
 * activity handler, and it rebuilds the list for the current tab. An empty result ends load-more
 * instead and skips the rebuild.
 */
package com.soldanor.tljr.hangqing;

import android.widget.BaseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.imageload.HttpCallback;

final class AppendCallback implements HttpCallback {
    final LimitBoardView panel;

    AppendCallback(LimitBoardView limitBoardView) {
        panel = limitBoardView;
    }

    @Override
    public final void onResponse(String response) {
        try {
            System.err.println("涨跌停:" + response);
            JSONObject o = new JSONObject(response);
            if (o.getInt("code") == 1) {
                JSONArray stockArray = o.getJSONArray("result");
                // An empty page means nothing follows the last row, so load-more is stopped and no
                // rebuild is posted.
                if (stockArray.length() == 0) {
                    panel.listView.stopLoadMore();
                    return;
                }
                for (int i = 0; i < stockArray.length(); i++) {
                    StockRow row = new StockRow(panel.activity, stockArray.getJSONArray(i));
                    panel.stocks.add(row);
                }
            }
            // Posted even when code is not 1, so the list is still rebuilt from the unchanged
            // rows.
            panel.activity.handler.post(new AppendRunnable(this));
        } catch (JSONException e) {
            // Rows appended before the failure stay in stocks; the footer is reset and the adapter
            // refreshed without reselecting the tab.
            e.printStackTrace();
            panel.listView.setLoadMoreSuccess();
            ((BaseAdapter) panel.listView.s()).notifyDataSetChanged();
        }
    }

}
