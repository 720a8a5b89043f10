/*
 * Static entry points for HTTP calls. post sends form parameters asynchronously with
 * AsyncHttpClient and relays the text result to an AuthCallback through TextResponseHandler, while
 * startFetch runs a FetchTask GET on a new thread.
 */
package com.soldanor.tljr.wxapi.request;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public final class HttpHelper {
    private static void startFetch(String url, AuthCallback callback) {
        new Thread(new FetchTask(url, callback)).start();
    }

    public static void post(String url, RequestParams params, AuthCallback callback) {
        AsyncHttpClient client = new AsyncHttpClient();
        if (System.getProperty("http.proxyHost") != null) { // the JVM's proxy setting, as HttpURLConnection honours it
            // Integer.getInteger falls back to port 80 when http.proxyPort is unset or not a
            // number.
            client.setProxy(System.getProperty("http.proxyHost"), Integer.getInteger("http.proxyPort", 80));
        }
        TextResponseHandler handler = new TextResponseHandler(callback);
        client.post(url, params, handler);
    }
}
