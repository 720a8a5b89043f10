/*
 * Runs on the activity handler's thread after a tile's download completes and turns the tile into
 * a ready one.
 */
package com.soldanor.tljr.zhuku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

final class AppReadyTask implements Runnable {
    final AppDownloadCallback callback;
    private final ImageView notReadyView;
    private final LinearLayout itemLayout;
    private final AppInfo app;

    AppReadyTask(AppDownloadCallback downloadCallback, ImageView notReadyView, LinearLayout itemLayout, AppInfo app) {
        this.callback = downloadCallback;
        this.notReadyView = notReadyView;
        this.itemLayout = itemLayout;
        this.app = app;
    }

    @Override
    public final void run() {
        // the APK is now on disk, so the "not downloaded" marker is hidden
        this.notReadyView.setVisibility(View.GONE);
        // Replaces the AppClickListener on this tile, so later clicks launch the plugin instead of
        // downloading again.
        this.itemLayout.setOnClickListener(new AppLaunchClickListener(this, this.app));
    }
}
