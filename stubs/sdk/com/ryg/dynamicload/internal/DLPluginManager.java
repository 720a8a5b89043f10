// Stand-in for the plug-in apk host (dynamic-load-apk) manager: keeps the apks it is asked to load (loadedApks) and
// the plug-ins it is asked to start (started), and reports each start as done. No apk code runs.
package com.ryg.dynamicload.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DLPluginManager {

	private static DLPluginManager instance;

	public final List<String> loadedApks = new ArrayList<String>();
	public final List<DLIntent> started = new ArrayList<DLIntent>();

	private DLPluginManager() {
	}

	public static synchronized DLPluginManager getInstance(Context context) {
		if (instance == null) {
			instance = new DLPluginManager();
		}
		return instance;
	}

	public void loadApk(String apkPath) {
		loadedApks.add(apkPath);
	}

	/**
	 * Answers true for every intent, where dynamic-load-apk returns an int start result code.
	 */
	public boolean startPluginActivity(Context context, DLIntent intent) {
		started.add(intent);
		return true;
	}
}
