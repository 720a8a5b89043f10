/*
 * Acts as the download listener for one app tile. On completion it loads the APK file into
 * DLPluginManager and sends message 2 to the activity handler. It then posts an AppReadyTask
 * through that handler, so the tile's views are changed on the handler's thread rather than the
 * download thread.
 */
package com.soldanor.tljr.zhuku;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldanor.tljr.imageload.DownloadListener;
import com.soldanor.tljr.main.MainActivity;

import java.io.File;

final class AppDownloadCallback implements DownloadListener {
    final AppDownloadTask task;
    private final File apkFile;
    private final ImageView notReadyView;
    private final LinearLayout itemLayout;
    private final AppInfo app;

    AppDownloadCallback(AppDownloadTask task, File apkFile, ImageView notReadyView, LinearLayout itemLayout, AppInfo app) {
        this.task = task;
        this.apkFile = apkFile;
        this.notReadyView = notReadyView;
        this.itemLayout = itemLayout;
        this.app = app;
    }

    @Override
    public final void onComplete() {
        System.err.println("下载完成" + this.apkFile.getAbsolutePath());
        // The APK is loaded here, before the ready task is posted, so the plugin manager already
        // has it by the time the tile becomes launchable.
        com.ryg.dynamicload.internal.DLPluginManager.getInstance(this.task.clickListener.pane.getContext()).loadApk(this.apkFile.getAbsolutePath());
        ((MainActivity) this.task.clickListener.pane.getContext()).handler.sendEmptyMessage(2);
        ((MainActivity) this.task.clickListener.pane.getContext()).handler.post(new AppReadyTask(this, this.notReadyView, this.itemLayout, this.app));
    }
}
