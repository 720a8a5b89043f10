// Stand-in for the Umeng update SDK: every check finds no update and says so through the listener the app set,
// with status 1 (read by the app as "已是最新版本"), on the main thread as the SDK does. Nothing is fetched or downloaded.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UmengUpdateAgent {

	static final int NO_UPDATE = 1;

	private static UmengUpdateListener listener;

	private UmengUpdateAgent() {
	}

	public static void setUpdateCheckConfig(boolean check) {
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void update(Context context) {
		final UmengUpdateListener target = listener;
		if (target != null) {
			new Handler(Looper.getMainLooper()).post(() -> target.onUpdateReturned(NO_UPDATE, null));
		}
	}

	public static void forceUpdate(Context context) {
		update(context);
	}
}
