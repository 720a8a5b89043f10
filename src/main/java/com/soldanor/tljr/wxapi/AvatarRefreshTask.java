/*
 * Reloads the stored avatar address into the profile activity's avatar image view with the shared
 * image loader and the news display options. It is queued on that activity's main handler once an
 * upload has succeeded.
 */
package com.soldanor.tljr.wxapi;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.StartActivity;
import com.soldanor.tljr.news.NewsHelper;

final class AvatarRefreshTask implements Runnable {
    final AvatarUpdateListener listener;

    AvatarRefreshTask(AvatarUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        StartActivity.imageLoader.displayImage(MyApplication.getInstance().updater.getAvatar(), this.listener.callback.task.owner.activity.avatarImage, NewsHelper.getDisplayOptions());
    }
}
