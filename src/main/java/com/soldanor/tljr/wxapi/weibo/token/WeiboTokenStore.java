/*
 * Stores a Weibo OAuth2 access token in one shared-preferences file under three keys (uid,
 * access_token and expires_in), reads it back, or wipes it. readToken and saveToken use the same
 * file and keys, so readToken rebuilds whatever saveToken last committed. clearToken empties the
 * whole file.
 */
package com.soldanor.tljr.wxapi.weibo.token;

import android.content.Context;
import android.content.SharedPreferences;

public final class WeiboTokenStore {
    private static final String PREF_NAME = "com_weibo_sdk_android";
    private static final String KEY_UID = "uid";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_EXPIRES_IN = "expires_in";

    /**
     * Returns null only when context is null. Otherwise it always returns a token, and any key
     * never saved comes back as an empty string or an expiry of 0.
     */
    private static com.sina.weibo.sdk.auth.Oauth2AccessToken readToken(Context context) {
        com.sina.weibo.sdk.auth.Oauth2AccessToken token = null;
        if(context != null) {
            token = new com.sina.weibo.sdk.auth.Oauth2AccessToken();
            SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND);
            token.setUid(pref.getString("uid", ""));
            token.setToken(pref.getString("access_token", ""));
            token.setExpiresTime(pref.getLong("expires_in", 0L));
        }

        return token;
    }

    /**
     * Does nothing unless both context and token are non-null. commit writes synchronously, so a
     * readToken call made straight after sees the new values.
     */
    private static void saveToken(Context context, com.sina.weibo.sdk.auth.Oauth2AccessToken token) {
        if(context != null && token != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit();
            editor.putString("uid", token.getUid());
            editor.putString("access_token", token.getToken());
            editor.putLong("expires_in", token.getExpiresTime());
            editor.commit();
        }

    }

    private static void clearToken(Context context) {
        if(context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit();
            // clear drops every entry in this preferences file, not only the three token keys.
            editor.clear();
            editor.commit();
        }

    }
}
