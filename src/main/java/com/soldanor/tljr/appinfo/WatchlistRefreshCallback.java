/*
 * Handles the server's watchlist reply for the main screen: it posts message 2 to the activity's
 * handler, logs the raw reply, and passes it with that handler to
 * StockOrderStore.handleWatchlistResponse. It then reports the outcome to an optional caller
 * callback.
 */
package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.main.MainActivity;

final class WatchlistRefreshCallback implements HttpCallback {
    private final MainActivity activity;
    private final HttpCallback callback;

    WatchlistRefreshCallback(MainActivity mainActivity, HttpCallback callback) {
        this.activity = mainActivity;
        this.callback = callback;
    }

    @Override // com.soldanor.tljr.imageload.HttpCallback
    public final void onResponse(String str) {
        // This goes out before the reply is parsed, so the handler gets it whatever the parse
        // result.
        this.activity.handler.sendEmptyMessage(2);
        System.err.println("返回的自选股信息为：" + str);
        boolean synced = StockOrderStore.handleWatchlistResponse(str, this.activity.handler);
        // The caller, if any, hears "1" when the edits were applied, else "0".
        if (this.callback != null)
            this.callback.onResponse(synced ? "1" : "0");
    }
}
