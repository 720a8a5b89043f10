/*
 * Handles a click on an app tile whose APK is not yet cached. It reports the click to the server,
 * sends message 1 to the activity handler, then starts a background thread running
 * AppDownloadTask. The tile's marker view and layout are passed down the chain so they can be
 * updated once the download finishes.
 */
package com.soldanor.tljr.zhuku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;

import java.io.File;

final class AppClickListener implements View.OnClickListener {
	final AppPane pane;
	private final AppInfo app;
	private final String apkName;
	private final File apkFile;
	private final ImageView notReadyView;
	private final LinearLayout itemLayout;

	AppClickListener(AppPane pane, AppInfo app, String apkName, File apkFile, ImageView notReadyView, LinearLayout itemLayout) {
		this.pane = pane;
		this.app = app;
		this.apkName = apkName;
		this.apkFile = apkFile;
		this.notReadyView = notReadyView;
		this.itemLayout = itemLayout;
	}

	@Override
	public final void onClick(View view) {
		HttpUtil.requestWithoutCallback("http://203.0.113.10:8080/ZhiLiYinHang/AppInfoService",
				"reqType=clickApp&appId=" + this.app.getAppId());
		((MainActivity) this.pane.getContext()).handler.sendEmptyMessage(1);
		// The download runs off the UI thread. The message 1 sent above is matched by a message 2
		// from AppDownloadCallback on success or from AppDownloadTask on failure.
		new Thread(new AppDownloadTask(this, this.app, this.apkName, this.apkFile, this.notReadyView, this.itemLayout)).start();
	}
}
