// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: the SDK's network settings type.
package com.telnenor.mobile.csdk.umupdate.a;

public interface a {
}
