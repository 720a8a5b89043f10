/*
 * Adapts an AsyncHttpClient text response to an AuthCallback, passing the body on success and only
 * the error's message on failure; status code and headers are dropped.
 */
package com.soldanor.tljr.wxapi.request;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

final class TextResponseHandler extends TextHttpResponseHandler {
    private final AuthCallback callback;

    TextResponseHandler(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, String responseBody) {
        // There is no null check, so callers of HttpHelper.post must supply a callback.
        callback.onSuccess(responseBody);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        callback.onFailure(error.getMessage());
    }
}
