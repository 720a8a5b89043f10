/*
 * Handles the reply of the sync-now request. It compares the raw reply with 1 exactly, so the
 * empty reply of a failed request, surrounding whitespace or any other text all show the failure
 * message.
 */
package com.soldanor.tljr.main;

import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpCallback;

/**
 * 立即同步的结果："1" 时显示同步时间和同步成功，否则同步失败
 */
final class SyncResultListener implements HttpCallback {
    final MainActivity activity;

    SyncResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String result) {
        if (result.equals("1")) {
            ((TextView) activity.findViewById(R.id.syncTime))
                    .setText("上次同步时间:"
                            + AppUtil.formatDateTime(System.currentTimeMillis()));
            activity.showMessage("同步成功");
        } else {
            activity.showMessage("同步失败");
        }
    }
}
