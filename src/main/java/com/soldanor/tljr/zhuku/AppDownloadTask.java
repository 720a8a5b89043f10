/*
 * Runs on a background thread and downloads one app's APK from its url into AppUtil.cacheDir under
 * apkName. It hands AppDownloadCallback the views to update when the download succeeds. On an
 * IOException it prints the trace, sends message 2 to the activity handler to match the message 1
 * sent by AppClickListener, and shows a failure message.
 */
package com.soldanor.tljr.zhuku;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.main.MainActivity;

import java.io.File;
import java.io.IOException;

final class AppDownloadTask implements Runnable {
    final AppClickListener clickListener;
    private final AppInfo app;
    private final String apkName;
    private final File apkFile;
    private final ImageView notReadyView;
    private final LinearLayout itemLayout;

    AppDownloadTask(AppClickListener clickListener, AppInfo app, String apkName, File apkFile, ImageView notReadyView, LinearLayout itemLayout) {
        this.clickListener = clickListener;
        this.app = app;
        this.apkName = apkName;
        this.apkFile = apkFile;
        this.notReadyView = notReadyView;
        this.itemLayout = itemLayout;
    }

    @Override
    public final void run() {
        try {
            // apkName must be the file name of apkFile inside cacheDir, because the callback loads
            // apkFile after the download has written apkName.
            AppUtil.downloadFile(this.app.getUrl(), AppUtil.cacheDir, this.apkName, new AppDownloadCallback(this, this.apkFile, this.notReadyView, this.itemLayout, this.app));
        } catch (IOException e) {
            e.printStackTrace();
            ((MainActivity) this.clickListener.pane.getContext()).handler.sendEmptyMessage(2);
            ((MainActivity) this.clickListener.pane.getContext()).showMessage("获取数据失败");
        }
    }
}
