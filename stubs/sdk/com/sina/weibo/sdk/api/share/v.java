// Stand-in for the Weibo SDK: creates the share API.
package com.sina.weibo.sdk.api.share;

import android.content.Context;

public final class v {

	private v() {
	}

	public static i a(Context context, String appKey) {
		return new i();
	}
}
