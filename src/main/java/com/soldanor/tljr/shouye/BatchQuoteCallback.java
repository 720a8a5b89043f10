/*
 * Handles the batch quote reply requested by WatchlistPanel.refreshQuotes. The body is parsed on
 * the calling thread, and when code is 1 a BatchQuoteUpdater is posted to the main handler to
 * update the rows.
 */
package com.soldanor.tljr.shouye;

import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class BatchQuoteCallback implements HttpCallback {


    @Override
    public final void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt("code") == 1) {
                panel.home.mainHandler.post(new BatchQuoteUpdater(this, json));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final WatchlistPanel panel;

    private static WatchlistPanel ownerOf(BatchQuoteCallback callback) {
        return callback.panel;
    }

    BatchQuoteCallback(WatchlistPanel panel) {
        this.panel = panel;
    }
}
