/*
 * Application subclass that, at process start, stores the app's version and package name in
 * AppConfig, starts a CacheInitializer, configures the push agent with a click handler and
 * receiver, and creates the TopActivityWatcher whose map backs activity tracking. Activities
 * register through addActivity, keyed by class name, so getMainActivity and finishAll see only the
 * latest instance of each class. updateTraffic turns per-UID byte counters into kilobytes used
 * since its first call and needs onCreate to have set the package name first.
 */
package com.soldanor.tljr;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.TrafficStats;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Updater;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.service.UmengPushReceiver;
import com.soldanor.tljr.service.TopActivityWatcher;
import com.umeng.message.PushAgent;

public class MyApplication extends Application {
	private static MyApplication instance;
	public PushAgent pushAgent;
	public UmengPushReceiver pushReceiver;
	private TopActivityWatcher activityStack;
	/**
	 * Byte counters captured on the first updateTraffic call; zero means they have not been
	 * captured yet.
	 */
	public static long rxBaseline = 0;
	public static long txBaseline = 0;
	public Updater updater;

	public static MyApplication getInstance() {
		if (instance == null)
			instance = new MyApplication();
		return instance;
	}

	/**
	 * 记入管理栈
	 * 
	 * @param act
	 */
	public final void addActivity(Activity act) {
		// A second instance of the same Activity class replaces the first in the map, and
		// activityStack must already exist, so this works only after onCreate.
		activityStack.activityMap.put(act.getClass().getName(), act);
		System.err.println("加入:" + activityStack.activityMap);
	}

	/**
	 *获取MainActivity, 如果没有找到,返回null
	 */
	public final MainActivity getMainActivity() {
		return (MainActivity) activityStack.activityMap.get(MainActivity.class.getName());
	}
	/**
	 * 关闭所有的activity
	 */
	public final void finishAll() {
		for (Activity act : activityStack.activityMap.values())
			act.finish();
	}

	public final void updateTraffic() {
		try {
			// Relies on AppConfig.packageName from onCreate. If the lookup fails, trafficBase keeps
			// its previous value.
			ApplicationInfo info = getPackageManager().getApplicationInfo(AppConfig.packageName, PackageManager.GET_ACTIVITIES);
			if (rxBaseline == 0) {
				rxBaseline = TrafficStats.getUidRxBytes(info.uid);
			}
			if (txBaseline == 0) {
				txBaseline = TrafficStats.getUidTxBytes(info.uid);
			}
			// Example: with a baseline of 10000 bytes and a counter now at 11500, long division
			// gives 1500/1024 = 1, so partial kilobytes are dropped; on the first call both terms
			// are zero.
			AppConfig.trafficBase = (int)(double) ((TrafficStats.getUidRxBytes(info.uid) - rxBaseline) / 1024);
			AppConfig.trafficBase +=(int) (double) ((TrafficStats.getUidTxBytes(info.uid) - txBaseline) / 1024);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Application#onCreate()
	 */
	@Override
	public void onCreate() {

		super.onCreate();

		// Set before the rest of the setup so getInstance returns this Application rather than
		// building a new one.
		instance = this;
		PackageManager pm = this.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
			AppConfig.versionName = pi.versionName;
			AppConfig.packageName = this.getPackageName();
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		new CacheInitializer(this).start();

		//setup push service
		pushAgent = PushAgent.getInstance(this);
		pushAgent.setDebugMode(true);
		pushAgent.setMuteDurationSeconds(1);
		
		PushClickHandler pushClick = new PushClickHandler(this);
		pushAgent.setNotificationClickHandler(pushClick);

		pushReceiver = new UmengPushReceiver(this);

		activityStack = new TopActivityWatcher(this);
		
	}

}
