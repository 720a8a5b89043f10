/*
 * Reads a reply as JSON and, only when its status field is 1, stamps AppConfig.lastSyncTime with
 * the current time and clears StockOrderStore.pendingStocks. Nobody is notified either way.
 */
package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class WatchlistTimestampCallback implements HttpCallback {
    WatchlistTimestampCallback() {
    }

    @Override // com.soldanor.tljr.imageload.HttpCallback
    public final void onResponse(String str) {
        try {
            if (new JSONObject(str).getInt("status") == 1) {
                AppConfig.lastSyncTime = AppUtil.formatDateTime(System.currentTimeMillis());
                StockOrderStore.pendingStocks.clear();
            }
        } catch (JSONException e) {
            // A parse failure is only logged, and no state changes.
            e.printStackTrace();
        }
    }
}
