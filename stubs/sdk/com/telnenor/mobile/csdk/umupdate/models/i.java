// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: where a request's mode is kept: prefs file c(), mode key d(), cache key e().
package com.telnenor.mobile.csdk.umupdate.models;

public class i {

	public String c() {
		return "umupdate_request";
	}

	public String d() {
		return "request_mode";
	}

	public String e() {
		return "request_cache";
	}
}
