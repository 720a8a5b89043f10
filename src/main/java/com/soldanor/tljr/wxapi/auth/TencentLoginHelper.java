/*
 * Drives QQ login through the Tencent SDK. login stores the caller's AuthCallback and starts the
 * SDK login with TokenListener. That listener saves the token and then asks fetchUserInfo for the
 * profile. ServerLoginListener then merges the token and profile through mergeParams and sends
 * them to the server, whose reply reaches the stored callback. onActivityResult must be called
 * from the activity so the SDK can deliver the login result.
 */
package com.soldanor.tljr.wxapi.auth;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;
import com.loopj.android.http.RequestParams;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TencentLoginHelper {
    private static final String TAG = "TencentAuthHandler";
    Tencent tencent;
    AuthCallback callback;
    /**
     * Used both to create the Tencent instance and as the appid parameter sent to the server.
     */
    String appId = "YOUR_QQ_APP_ID";
     Activity activity;
    private IUiListener listener;
    private String scope = "all";

    public TencentLoginHelper(Activity activity) {
        this.activity = activity;
        this.listener = new TokenListener(this);
        this.initTencent();
    }

    /**
     * Every top-level key of tokenInfo and then of userInfo becomes a request parameter, and appid
     * is added last. A JSONException from reading the names goes to the caller.
     */
    RequestParams mergeParams(JSONObject tokenInfo, JSONObject userInfo) throws JSONException {
        RequestParams params = new RequestParams();
        JSONArray names = tokenInfo.names();

        int i;
        String name;
        for(i = 0; i < names.length(); ++i) {
            name = names.getString(i);
            params.put(name, tokenInfo.get(name));
        }

        names = userInfo.names();

        for(i = 0; i < names.length(); ++i) {
            name = names.getString(i);
            params.put(name, userInfo.get(name));
        }

        params.put("appid", this.appId);
        return params;
    }

    /**
     * Saves the session only when access_token, expires_in and openid are all non-empty; a missing
     * key throws, which is caught and logged, and the SDK state is left unchanged.
     */
    void saveToken(JSONObject tokenInfo) {
        try {
            String accessToken = tokenInfo.getString("access_token");
            String expiresIn = tokenInfo.getString("expires_in");
            String openId = tokenInfo.getString("openid");
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
                this.tencent.setAccessToken(accessToken, expiresIn);
                this.tencent.setOpenId(openId);
            }
        } catch (Exception e) {
            Log.e("TencentAuthHandler", e.getMessage());
        }

    }

    private void initTencent() {
        this.tencent = Tencent.createInstance(this.appId, this.activity);
    }

    /**
     * Without a valid session nothing is requested and the callback is never called.
     */
    void fetchUserInfo(JSONObject tokenInfo) {
        if (this.tencent != null && this.tencent.isSessionValid()) {
            ServerLoginListener userInfoListener = new ServerLoginListener(this, tokenInfo);
            QQToken token = this.tencent.getQQToken();
            (new com.tencent.connect.UserInfo(token)).getUserInfo(userInfoListener);
        }

    }

    public final void logout() {
        this.tencent.logout();
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request and result code pair is passed to the SDK; other activity results are
        // ignored.
        if (requestCode == 10100 && resultCode == 10101) {
            Tencent.handleResultData(data, this.listener);
        }

        Tencent current = this.tencent;
    }

    public final void login(Activity activity, AuthCallback callback) {
        // An existing valid session is logged out before a new login starts.
        while(true) {
            // Also recreates the SDK instance if it is null before checking the session.
            if (this.tencent == null) {
                this.initTencent();
            }

            if (!this.tencent.isSessionValid()) {
                this.callback = callback;
                this.tencent.login(activity, this.scope, this.listener);
                return;
            }

            this.tencent.logout();
        }
    }
}
