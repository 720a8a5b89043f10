// Stand-in for the Weibo SDK: the app's sign-in settings (app key, redirect URL, scope); nothing reads them here.
package com.sina.weibo.sdk.a;

import android.content.Context;

public class a_2 {

	public a_2(Context context, String appKey, String redirectUrl, String scope) {
	}
}
