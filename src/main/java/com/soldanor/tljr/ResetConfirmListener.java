package com.soldanor.tljr;

import android.content.DialogInterface;

final class ResetConfirmListener implements DialogInterface.OnClickListener {
    final ResetDataListener resetListener;

    ResetConfirmListener(ResetDataListener resetdatalistener)
    {
        resetListener = resetdatalistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        SettingActivity.restartApp(resetListener.settingActivity);
    }
}
