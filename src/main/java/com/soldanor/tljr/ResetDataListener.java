/*
 * Dialog click handler that wipes local data. It clears the default preferences, then asks
 * DataCleaner to clear the application's databases, images, files, caches and preferences. Finally
 * it shows a dialog whose confirm button restarts the app through ResetConfirmListener.
 */
package com.soldanor.tljr;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.DataCleaner;

final class ResetDataListener implements DialogInterface.OnClickListener {
    final SettingActivity settingActivity;

    ResetDataListener(SettingActivity activity)
    {
        settingActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        AppConfig.preferences.edit().clear().commit();
        Application app = settingActivity.getApplication();
        String fNames[] = new String[0];

        DataCleaner.clearDatabases(app);
        DataCleaner.clearImages(app);
        DataCleaner.clearFiles(app);
        DataCleaner.clearCaches(app);
        DataCleaner.clearPreferences(app);
        int len = fNames.length;
        for(int k = 0 ; k< len ; k++)
        {
            String s = fNames[k];
            DataCleaner.deleteFile(s);
        }
        (new AlertDialog.Builder(settingActivity))
                .setTitle("示例应用").setMessage("重置成功,需要重启应用")
                .setPositiveButton("确定", new ResetConfirmListener(this))
                .show();
    }

}
