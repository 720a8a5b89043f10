/*
 * An immutable value for one app-list entry. The constructor accepts every field of an entry but
 * keeps only the eight that the getters return.
 */
package com.soldanor.tljr.zhuku;

/**
 * One entry of the app list (AppInfoService, reqType=appInfo). appType 2 is a web app opened in
 * WebActivity; the others are plug-in apks stored as appName + ".apk". version, type, level and
 * desc are not kept: nothing reads them.
 */
final class AppInfo {
	private final int appType;
	private final String appId;
	private final String url;
	private final String appName;
	private final String packageName;
	private final String icon;
	private final String name;
	private final int useCount;

	/**
	 * Arguments are matched by position. Swapping two String parameters, such as url and icon,
	 * still compiles but stores the wrong data.
	 */
	AppInfo(int appType, String appId, String url, String appName, String packageName,
			String icon, String name, String version, int type, int useCount, int level,
			String desc) {
		this.appType = appType;
		this.appId = appId;
		this.url = url;
		this.appName = appName;
		this.packageName = packageName;
		this.icon = icon;
		this.name = name;
		this.useCount = useCount;
	}

	int getAppType() {
		return appType;
	}

	String getAppId() {
		return appId;
	}

	String getUrl() {
		return url;
	}

	/**
	 * Differs from getName: this value is the base of the stored apk file name.
	 */
	String getAppName() {
		return appName;
	}

	String getPackageName() {
		return packageName;
	}

	String getIcon() {
		return icon;
	}

	String getName() {
		return name;
	}

	int getUseCount() {
		return useCount;
	}
}
