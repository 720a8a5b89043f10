/*
 * Reads the login server's reply and passes the outcome to the wrapped callback. A reply whose
 * code field is the string "1" reports its result field as success. Any other reply, or one that
 * fails to parse, reports the whole raw reply as a failure.
 */
package com.soldanor.tljr.wxapi.auth.server.login;

import android.util.Log;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class ServerLoginCallback extends AuthCallback {
    private final AuthCallback callback;

    ServerLoginCallback(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String response) {
        Log.e("QhOauthInterface   server check oauth response msg:", response);
        // A null reply is logged and then dropped, so the wrapped callback is never called.
        if (response != null) {
            try {
                JSONObject json = new JSONObject(response);
                // The code is read as a string, so a numeric 1 is also accepted, but a missing
                // code or result key throws and becomes a failure.
                if ("1".equals(json.getString("code"))) {
                    this.callback.onSuccess(json.getString("result"));
                } else {
                    Log.e("QhOauthInterface", response);
                    this.callback.onFailure(response);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                this.callback.onFailure(response);
            }
        }

    }

    @Override
    public final void onFailure(String error) {
        // Transport failures pass their error message through unchanged.
        this.callback.onFailure(error);
    }
}
