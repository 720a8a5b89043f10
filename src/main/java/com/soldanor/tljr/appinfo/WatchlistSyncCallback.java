/*
 * Reads a sync reply as JSON. When its status field is 1, it stamps AppConfig.lastSyncTime with
 * the current time, reports "1" to the wrapped callback and empties StockOrderStore.pendingStocks.
 * Any other status, or a reply that is not valid JSON, reports "0".
 */
package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class WatchlistSyncCallback implements HttpCallback {
    /**
     * Every path calls this, so it has to be non-null.
     */
    private final HttpCallback callback;

    WatchlistSyncCallback(HttpCallback callback) {
        this.callback = callback;
    }

    @Override // com.soldanor.tljr.imageload.HttpCallback
    public final void onResponse(String str) {
        try {
            if (new JSONObject(str).getInt("status") == 1) {
                AppConfig.lastSyncTime = AppUtil.formatDateTime(System.currentTimeMillis());
                this.callback.onResponse("1");
                // The pending list is cleared only after the callback returns, so the callback
                // still sees the queued stocks.
                StockOrderStore.pendingStocks.clear();
                return;
            }
            this.callback.onResponse("0");
        } catch (JSONException e) {
            e.printStackTrace();
            this.callback.onResponse("0");
        }
    }
}
