package com.soldanor.tljr.wxapi.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

final class WeiboAuthListener implements com.sina.weibo.sdk.a.c {
    final WeiboShare weiboShare;

    WeiboAuthListener(WeiboShare weiboShare) {
        this.weiboShare = weiboShare;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void a(Bundle values) {
        com.sina.weibo.sdk.a.b accessToken = com.sina.weibo.sdk.a.b.a(values);
        Context context = weiboShare.activity;
        if (context != null && accessToken != null) {
            SharedPreferences.Editor mEditor = context.getSharedPreferences(
                    "com_weibo_sdk_android", Context.MODE_APPEND).edit();
            mEditor.putString("uid", accessToken.b());
            mEditor.putString("access_token", accessToken.c());
            mEditor.putLong("expires_in", accessToken.d());
            mEditor.commit();
        }
        Toast.makeText(weiboShare.activity, "onAuthorizeComplete token = "
                        + (accessToken != null ? accessToken.c() : "")
                , Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public final void a(com.sina.weibo.sdk.c.c e) {

    }
}
