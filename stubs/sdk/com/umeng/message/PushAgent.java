// Stand-in for the Umeng push SDK: keeps what the app sets; no server is reached, so no message ever arrives.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

	private static PushAgent instance;

	private boolean debugMode;
	private int muteDurationSeconds;
	private boolean mergeNotification = true;
	private boolean enabled;
	private UmengNotificationClickHandler clickHandler;

	private PushAgent() {
	}

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public void setMuteDurationSeconds(int seconds) {
		this.muteDurationSeconds = seconds;
	}

	public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
		this.clickHandler = handler;
	}

	public void enable() {
		this.enabled = true;
	}

	public void setMergeNotificaiton(boolean merge) {
		this.mergeNotification = merge;
	}

	public void onAppStart() {
	}
}
