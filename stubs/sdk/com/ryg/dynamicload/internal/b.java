// Stand-in for the plug-in apk host (dynamic-load-apk) manager: keeps the apks it is asked to load (loadedApks) and
// the plug-ins it is asked to start (started), and reports each start as done. No apk code runs.
package com.ryg.dynamicload.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b {

	private static b instance;

	public final List<String> loadedApks = new ArrayList<String>();
	public final List<DLIntent> started = new ArrayList<DLIntent>();

	private b() {
	}

	public static synchronized b a(Context context) {
		if (instance == null) {
			instance = new b();
		}
		return instance;
	}

	public void a(String apkPath) {
		loadedApks.add(apkPath);
	}

	public void b(String apkPath) {
		loadedApks.add(apkPath);
	}

	public boolean a(Context context, DLIntent intent) {
		started.add(intent);
		return true;
	}
}
