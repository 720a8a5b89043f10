// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: the description of a promoter request.
package com.telnenor.mobile.csdk.umupdate.models;

public class MMEntity implements Cloneable {

	public String I;

	public void b() {
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
