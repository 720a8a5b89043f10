// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: its view helper; nothing is shown.
package com.telnenor.mobile.csdk.umupdate.a;

import android.content.Context;

public class v {

	public v(Context context) {
	}
}
