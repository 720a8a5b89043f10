// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: a promoter request built from an MMEntity.
package com.telnenor.mobile.csdk.umupdate.models;

public class h {

	private final MMEntity entity;

	public h(MMEntity entity) {
		this.entity = entity;
	}

	public i a() {
		return new i();
	}

	public MMEntity b() {
		return entity;
	}
}
