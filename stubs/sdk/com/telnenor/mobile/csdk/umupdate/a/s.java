// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: its log.
package com.telnenor.mobile.csdk.umupdate.a;

public final class s {

	private s() {
	}

	public static void d(String message) {
		System.out.println(message);
	}
}
