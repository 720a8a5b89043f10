package com.soldanor.tljr.wxapi.weibo.token;

import android.content.Context;
import android.content.SharedPreferences;

public final class WeiboTokenStore {
    private static final String PREF_NAME = "com_weibo_sdk_android";
    private static final String KEY_UID = "uid";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_EXPIRES_IN = "expires_in";

    private static com.sina.weibo.sdk.a.b readToken(Context context) {
        com.sina.weibo.sdk.a.b token = null;
        if(context != null) {
            token = new com.sina.weibo.sdk.a.b();
            SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND);
            token.a(pref.getString("uid", ""));
            token.b(pref.getString("access_token", ""));
            token.a(pref.getLong("expires_in", 0L));
        }

        return token;
    }

    private static void saveToken(Context context, com.sina.weibo.sdk.a.b token) {
        if(context != null && token != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit();
            editor.putString("uid", token.b());
            editor.putString("access_token", token.c());
            editor.putLong("expires_in", token.d());
            editor.commit();
        }

    }

    private static void clearToken(Context context) {
        if(context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit();
            editor.clear();
            editor.commit();
        }

    }
}
