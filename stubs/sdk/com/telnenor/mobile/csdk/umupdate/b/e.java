// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: the impression report builder; the report is not sent.
package com.telnenor.mobile.csdk.umupdate.b;

import com.telnenor.mobile.csdk.umupdate.models.MMEntity;
import com.telnenor.mobile.csdk.umupdate.models.Promoter;

public class e {

	public e(MMEntity entity) {
	}

	public e a(int value) {
		return this;
	}

	public e b(int value) {
		return this;
	}

	public e c(int value) {
		return this;
	}

	public e a(Promoter[] promoters) {
		return this;
	}

	public e a() {
		return this;
	}
}
