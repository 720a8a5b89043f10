// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: one network setting (a, b, c, d).
package com.telnenor.mobile.csdk.umupdate.a;

public class o {

	public String a;
	public String b;
	public String c;
	public String d;
}
