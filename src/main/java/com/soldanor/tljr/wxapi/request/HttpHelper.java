package com.soldanor.tljr.wxapi.request;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;
import com.d.a.a.ap;

public final class HttpHelper {
    private static void startFetch(String url, AuthCallback callback) {
        new Thread(new FetchTask(url, callback)).start();
    }

    public static void post(String url, ap params, AuthCallback callback) {
        com.d.a.a.a client = new com.d.a.a.a();
        TextResponseHandler handler = new TextResponseHandler(callback);
        client.a(url, params, handler);
    }
}
