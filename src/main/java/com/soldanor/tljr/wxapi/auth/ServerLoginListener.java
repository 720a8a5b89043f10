/*
 * Second step of the QQ login. It receives the QQ user profile, merges it with the token JSON
 * saved from the first step, and posts the result to the app's QQ login endpoint.
 */
package com.soldanor.tljr.wxapi.auth;

import com.soldanor.tljr.wxapi.auth.server.login.ServerLoginApi;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

final class ServerLoginListener extends BaseAuthListener {
    private final JSONObject loginInfo;
    final TencentLoginHelper owner;

    ServerLoginListener(TencentLoginHelper owner, JSONObject loginInfo) {
        super(owner);
        this.owner = owner;
        this.loginInfo = loginInfo;
    }

    @Override
    protected final void handleResult(JSONObject userInfo) {
        try {
            // The token fields go in first, then the profile fields, then appid, all through the
            // helper's mergeParams.
            RequestParams params = this.owner.mergeParams(this.loginInfo, userInfo);
            ServerLoginApi.requestLogin("http://auth.example:3000/api/login/qq?iou=m", this.owner.callback, params);
        } catch (JSONException e) {
            // A JSON error here is only printed, and the caller's callback is never told.
            e.printStackTrace();
        }

    }
}
