/*
 * Handles clicks on a tile whose APK has finished downloading and been loaded. It starts the
 * plugin activity for the app's package name through DLPluginManager.
 */
package com.soldanor.tljr.zhuku;

import android.view.View;

import com.ryg.dynamicload.internal.DLIntent;

final class AppLaunchClickListener implements View.OnClickListener {
	final AppReadyTask itemHolder;
	private final AppInfo app;

	AppLaunchClickListener(AppReadyTask itemHolder, AppInfo app) {
		this.itemHolder = itemHolder;
		this.app = app;
	}

	@Override
	public final void onClick(View view) {
		System.err.println("点击进入" + this.app.getPackageName());
		// The context is reached along the chain ready task, download callback, download task,
		// click listener, pane.
		com.ryg.dynamicload.internal.DLPluginManager.getInstance(this.itemHolder.callback.task.clickListener.pane.getContext())
				.startPluginActivity(this.itemHolder.callback.task.clickListener.pane.getContext(),
						new DLIntent(this.app.getPackageName()));
	}
}
