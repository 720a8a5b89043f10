// Stand-in for the Umeng analytics SDK: events, page and session marks are not sent anywhere. Online config is
// never fetched, so no key has a value and getConfigParams answers "".
package com.umeng.analytics;

import android.content.Context;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

public final class MobclickAgent {

	private MobclickAgent() {
	}

	public static void onEvent(Context context, String eventId) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onKillProcess(Context context) {
	}

	public static String getConfigParams(Context context, String key) {
		return "";
	}

	/** Nothing is fetched, so the listener set below never receives data. */
	public static void updateOnlineConfig(Context context) {
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener listener) {
	}
}
