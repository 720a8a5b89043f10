// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: one promoted item (none is ever delivered here).
package com.telnenor.mobile.csdk.umupdate.models;

public class Promoter {
}
