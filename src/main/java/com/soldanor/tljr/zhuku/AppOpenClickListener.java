/*
 * Handles clicks on a tile that is ready to open. Type 2 entries are reported to the server and
 * opened in WebActivity with their url and appName. Every other type starts the plugin activity
 * for its package name.
 */
package com.soldanor.tljr.zhuku;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldanor.tljr.WebActivity;
import com.soldanor.tljr.imageload.HttpUtil;
import com.ryg.dynamicload.internal.DLIntent;

final class AppOpenClickListener implements View.OnClickListener {
	final AppPane pane;
	private final AppInfo app;

	AppOpenClickListener(AppPane pane, AppInfo app) {
		this.pane = pane;
		this.app = app;
	}

	@Override
	public final void onClick(View view) {
		if (this.app.getAppType() == 2) {
			HttpUtil
					.requestWithoutCallback("http://203.0.113.10:8080/ZhiLiYinHang/AppInfoService",
							"reqType=clickApp&appId=" + this.app.getAppId());
			// The address and the title are passed as extras under the keys url and name.
			Intent i = new Intent(this.pane.getContext(), WebActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("url", this.app.getUrl());
			bundle.putString("name", this.app.getAppName());
			i.putExtras(bundle);
			this.pane.getContext().startActivity(i);
		} else {
			com.ryg.dynamicload.internal.DLPluginManager.getInstance(this.pane.getContext()).startPluginActivity(this.pane.getContext(),
					new DLIntent(this.app.getPackageName()));
		}
	}
}
