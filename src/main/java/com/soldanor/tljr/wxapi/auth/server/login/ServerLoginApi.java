/*
 * Entry point that posts login parameters to a given server login URL. The QQ and Sina flows share
 * it.
 */
package com.soldanor.tljr.wxapi.auth.server.login;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;
import com.soldanor.tljr.wxapi.request.HttpHelper;
import com.loopj.android.http.RequestParams;

public final class ServerLoginApi {
    private static final String TAG = "QhLoginInterface";
    public static final String QQ_LOGIN_URL = "http://auth.example:3000/api/login/qq?iou=m";
    public static final String SINA_LOGIN_URL = "http://203.0.113.10:3000/api/login/sina?iou=m";

    public static void requestLogin(String url, AuthCallback callback, RequestParams params) {
        // Wraps the caller's callback so the server's JSON reply is checked before success or
        // failure is reported.
        HttpHelper.post(url, params, new ServerLoginCallback(callback));
    }
}
