/*
 * Exit confirmation handler: unless the activity is already finishing, it saves the news titles
 * and the app config, reports the shutdown to the analytics agent, then kills the whole process.
 */
package com.soldanor.tljr.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Process;

import com.soldanor.tljr.appinfo.AppConfig;
import com.umeng.analytics.MobclickAgent;

final class ExitDialogListener implements OnClickListener {
    final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (activity.isFinishing())
            return;
        activity.homeFragment.newsListPanel.saveNewsTitles();
        try {
            // A failing config save is only printed, so the process is still killed.
            AppConfig.save();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        MobclickAgent.onKillProcess(activity);
        Process.killProcess(Process.myPid());
    }
}
