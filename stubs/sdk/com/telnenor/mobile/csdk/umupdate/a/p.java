// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: the click report, which is not sent.
package com.telnenor.mobile.csdk.umupdate.a;

import com.telnenor.mobile.csdk.umupdate.models.MMEntity;
import com.telnenor.mobile.csdk.umupdate.models.Promoter;

public final class p {

	private p() {
	}

	public static void a(Promoter promoter, MMEntity entity) {
	}
}
