/*
 * Receives the Weibo OAuth result. An invalid session is reported as a failure whose message is
 * every returned bundle entry serialised as JSON. A valid token is sent with the app key to the
 * Sina login endpoint. Cancel and SDK exceptions go straight to the helper's callback.
 */
package com.soldanor.tljr.wxapi.auth;

import android.os.Bundle;

import com.soldanor.tljr.wxapi.auth.server.login.ServerLoginApi;
import com.loopj.android.http.RequestParams;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class SinaAuthListener implements WeiboAuthListener {
    final SinaLoginHelper helper;
    SinaAuthListener(SinaLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onCancel() {
        this.helper.callback.onCancel();
    }

    @Override
    public final void onComplete(Bundle values) {
        // The parsed token is kept on the helper so later code can reach it through
        // helper.accessToken.
        this.helper.accessToken = Oauth2AccessToken.parseAccessToken(values);
        if (!this.helper.accessToken.isSessionValid()) {
            JSONObject json = new JSONObject();
            // Copies each bundle key and value into the failure JSON so the caller sees what the
            // SDK returned; a key that fails to convert is printed and skipped.
            Iterator keys = values.keySet().iterator();

            while(keys.hasNext()) {
                String key = (String)keys.next();

                try {
                    json.put(key, values.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            this.helper.callback.onFailure(json.toString());
        } else {
            // The server receives only the appid and the raw access token; it does the rest of the
            // Weibo check.
            RequestParams params = new RequestParams();
            params.put("appid", "YOUR_SINA_APP_KEY");
            params.put("token", this.helper.accessToken.getToken());
            ServerLoginApi.requestLogin("http://203.0.113.10:3000/api/login/sina?iou=m", this.helper.callback, params);
        }

    }

    @Override
    public final void onWeiboException(com.sina.weibo.sdk.exception.WeiboException exception) {
        this.helper.callback.onFailure(exception.getMessage());
    }
}
