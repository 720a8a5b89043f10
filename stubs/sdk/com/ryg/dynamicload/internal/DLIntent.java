// Stand-in for the plug-in apk host (dynamic-load-apk): names the plug-in package to start.
package com.ryg.dynamicload.internal;

/**
 * Not an Intent here, unlike dynamic-load-apk's DLIntent, which extends Intent.
 */
public class DLIntent {

	public final String pluginPackage;

	public DLIntent(String pluginPackage) {
		this.pluginPackage = pluginPackage;
	}
}
