/*
 * Positive-button handler of the reset-success dialog. It restarts the app through
 * SettingActivity.restartApp, using the activity held by the ResetDataListener that built this
 * listener.
 */
package com.soldanor.tljr;

import android.content.DialogInterface;

final class ResetConfirmListener implements DialogInterface.OnClickListener {
    final ResetDataListener resetListener;

    ResetConfirmListener(ResetDataListener listener)
    {
        resetListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        SettingActivity.restartApp(resetListener.settingActivity);
    }
}
