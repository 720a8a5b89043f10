/*
 * Receives the app-list response for an AppPane and sends message 2 to the activity handler,
 * matching the message 1 the pane sent before its request. It then posts an AppListParser so the
 * JSON is parsed and the views are built on the handler's thread.
 */
package com.soldanor.tljr.zhuku;

import android.view.LayoutInflater;

import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.main.MainActivity;

final class AppInfoCallback implements HttpCallback {
    final AppPane pane;
    private final LayoutInflater inflater;

    AppInfoCallback(AppPane pane, LayoutInflater layoutInflater) {
        this.pane = pane;
        this.inflater = layoutInflater;
    }

    @Override
    public final void onResponse(String response) {
        System.err.println("app:" + response);
        ((MainActivity) this.pane.getContext()).handler.sendEmptyMessage(2);
        ((MainActivity) this.pane.getContext()).handler.post(new AppListParser(this, response, this.inflater));
    }
}
