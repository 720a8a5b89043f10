/*
 * Runnable that does a blocking HTTP GET on whatever thread runs it, joins the response body into
 * one string and hands it to an AuthCallback. A successful read goes to onSuccess. Any exception,
 * including connect or read timeouts, goes to onError, and the connection is disconnected in every
 * case. With a null callback the result is simply dropped.
 */
package com.soldanor.tljr.wxapi.request;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

final class FetchTask implements Runnable {
    private final AuthCallback callback;
    private final String url;

    FetchTask(String url, AuthCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(this.url);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Both limits are 8 seconds, and going over either throws and is routed to onError.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            connection.setDoInput(true);
            connection.setDoOutput(true);

            InputStream is = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuffer buffer = new StringBuffer();
            String temp;
            // readLine strips line terminators, so a body of "a\nb" is delivered as "ab".
            while ((temp = reader.readLine()) != null) {
                buffer.append(temp);
            }
            if (callback != null) callback.onSuccess(buffer.toString());
        } catch (Exception e) {
            // Because the whole body is in one try, an exception thrown by callback.onSuccess
            // itself is also caught here and passed to onError.
            if (callback != null) callback.onError(e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
