/*
 * Dialog click handler that resets traffic accounting. It zeroes the in-memory base counters and
 * the stored total, then stores the current time as the reset moment.
 */
package com.soldanor.tljr;

import android.content.DialogInterface;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.AppUtil;

final class ClearTrafficListener implements DialogInterface.OnClickListener {
    final SettingActivity settingActivity;

    ClearTrafficListener(SettingActivity activity)
    {
        settingActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // trafficBase must be zeroed too, because AppConfig.saveTraffic adds it to the stored
        // total and would otherwise bring the old amount back on the next save.
        AppConfig.trafficBase = 0L;
        MyApplication.rxBaseline = MyApplication.txBaseline = 0L;
        AppConfig.preferences.edit().putLong(AppConfig.keyTrafficTotal, 0L).commit();
        AppConfig.preferences.edit().putString(AppConfig.keyTrafficTime, AppUtil.formatDateTime(System.currentTimeMillis())).commit();
    }
}
