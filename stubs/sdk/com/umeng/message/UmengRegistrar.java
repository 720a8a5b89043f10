// Stand-in for the Umeng push SDK: the device never registers here, so it has no registration id ("").
package com.umeng.message;

import android.content.Context;

public final class UmengRegistrar {

	private UmengRegistrar() {
	}

	public static String getRegistrationId(Context context) {
		return "";
	}
}
