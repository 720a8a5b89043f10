// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: the network settings; a(Context, o) takes them and nothing uses them.
package com.telnenor.mobile.csdk.umupdate.a;

import android.content.Context;

public class n implements a {

	public void a(Context context, o setting) {
	}
}
