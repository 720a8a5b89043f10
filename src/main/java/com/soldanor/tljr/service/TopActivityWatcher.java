package com.soldanor.tljr.service;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.dialog.StockGroupDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Once per second, shows the oldest queued push intent as a StockGroupDialog over the top
 * activity, one dialog at a time.
 */
public final class TopActivityWatcher implements Runnable {

	Handler handler = new Handler();
	public Map<String, Activity> activityMap = new HashMap<String, Activity>();
	MyApplication app;
	StockGroupDialog dialog;

	public TopActivityWatcher(MyApplication app) {
		this.app = app;
		// The first run() happens on this new thread. Later ticks run on the looper of the thread
		// that built this object, because handler is created there.
		new Thread(this).start();
	}

	private String getTopActivityClassName() { // 获得当前界面
		ActivityManager am = (ActivityManager) app.getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the topmost task is requested; its topActivity names the foreground class.
		RunningTaskInfo info = am.getRunningTasks(1).get(0);
		ComponentName cn = info.topActivity;
		return cn.getClassName();
	}

	private Activity getTopActivity() { // 获得当前界面
		System.err.println("getTopActivity():" + activityMap);
		String className = getTopActivityClassName();
		// Returns an activity only if it was stored in activityMap under its class name, otherwise
		// null.
		if (activityMap.get(className) != null)
			return activityMap.get(className);
		return null;
	}

	@Override
	public final void run() {
		// Rescheduled first, so the loop continues whichever branch is taken below.
		handler.postDelayed(this, 1000);

		// Needs a queued message, a registered top activity other than StartActivity, and no
		// dialog showing. removeFirst is reached only when the queue is not empty.
		// The top activity is looked up once, so all three uses see the same one.
		Activity top;
		if (!MyApplication.getInstance().pushReceiver.isQueueEmpty()
				&& (top = getTopActivity()) != null
				&& !top.getClass().getName()
						.equals("com.soldanor.tljr.StartActivity")
				&& (dialog == null || !dialog.isShowing())) {
			dialog = new StockGroupDialog(top,
					(Intent) MyApplication.getInstance().pushReceiver.messageQueue.removeFirst());
			dialog.show();
		}
	}
}
