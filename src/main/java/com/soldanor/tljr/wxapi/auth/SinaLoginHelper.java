/*
 * Keeps the activity, the caller's AuthCallback and the current Weibo token. login stores the
 * callback and starts SSO authorization. onActivityResult sends a returned bundle into a new
 * SinaAuthListener.
 */
package com.soldanor.tljr.wxapi.auth;

import android.app.Activity;
import android.content.Intent;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;

/**
 * 新浪微博登录：login 请微博 SDK 授权，授权结果交给 SinaAuthListener，有效的令牌再由它送到服务器换取用户信息。
 * 微博客户端的授权结果（uid、access_token、expires_in）以 REQUEST_AUTH 交回 onActivityResult。
 */
public final class SinaLoginHelper {
    public static final int REQUEST_AUTH = 32973;

    final Activity activity;
    AuthCallback callback;
    com.sina.weibo.sdk.auth.Oauth2AccessToken accessToken;

    public SinaLoginHelper(Activity activity) {
        this.activity = activity;
    }

    public final void login(AuthCallback callback) {
        // Stored before authorize so the listener can reach it; a later login replaces it.
        this.callback = callback;
        new com.sina.weibo.sdk.auth.sso.SsoHandler(activity).authorize(new SinaAuthListener(this));
    }

    public final void logout() {
        // Clears only the held token; the stored callback stays.
        this.accessToken = null;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result arriving before any login is ignored because callback is null, and so is a
        // cancelled or empty result.
        if (requestCode == REQUEST_AUTH && resultCode == Activity.RESULT_OK && callback != null
                && data != null && data.getExtras() != null) {
            new SinaAuthListener(this).onComplete(data.getExtras());
        }
    }
}
