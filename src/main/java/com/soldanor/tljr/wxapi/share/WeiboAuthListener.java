/*
 * Receives the Weibo authorization result for requests sent by WeiboShare. On completion it parses
 * a token from the returned bundle and stores uid, token and expiry in the com_weibo_sdk_android
 * preferences that WeiboShare reads on its next send. It then shows a toast with the token. Cancel
 * and exception callbacks do nothing.
 */
package com.soldanor.tljr.wxapi.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

final class WeiboAuthListener implements com.sina.weibo.sdk.auth.WeiboAuthListener {
    final WeiboShare weiboShare;

    WeiboAuthListener(WeiboShare weiboShare) {
        this.weiboShare = weiboShare;
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onComplete(Bundle values) {
        com.sina.weibo.sdk.auth.Oauth2AccessToken accessToken = com.sina.weibo.sdk.auth.Oauth2AccessToken.parseAccessToken(values);
        // The context is the activity most recently given to WeiboShare.share, read from the
        // shared singleton.
        Context context = weiboShare.activity;
        // Nothing is saved when parsing yields no token or no activity is set.
        if (context != null && accessToken != null) {
            SharedPreferences.Editor mEditor = context.getSharedPreferences(
                    "com_weibo_sdk_android", Context.MODE_APPEND).edit();
            mEditor.putString("uid", accessToken.getUid());
            mEditor.putString("access_token", accessToken.getToken());
            mEditor.putLong("expires_in", accessToken.getExpiresTime());
            mEditor.commit();
        }
        // The toast appears even when parsing failed, showing an empty token in that case.
        Toast.makeText(weiboShare.activity, "onAuthorizeComplete token = "
                        + (accessToken != null ? accessToken.getToken() : "")
                , Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public final void onWeiboException(com.sina.weibo.sdk.exception.WeiboException e) {

    }
}
