// Stand-in for the Weibo SDK: the app's sign-in settings (app key, redirect URL, scope); nothing reads them here.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

	public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
	}
}
