// Stand-in for the WeChat SDK: creates the API object.
package com.tencent.mm.sdk.d;

import android.content.Context;

public final class s {

	private s() {
	}

	public static h a(Context context, String appId) {
		return new h();
	}

	public static h b(Context context, String appId) {
		return new h();
	}
}
