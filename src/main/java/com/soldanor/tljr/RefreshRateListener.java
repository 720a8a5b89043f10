/*
 * Applies the refresh rate chosen in the settings dialog: it saves the index, confirms the choice,
 * then updates the global interval and the on-screen label.
 */
package com.soldanor.tljr;

import android.content.DialogInterface;
import android.widget.TextView;

import com.soldanor.tljr.appinfo.AppConfig;

final class RefreshRateListener implements DialogInterface.OnClickListener
{
	final SettingActivity activity;

	RefreshRateListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// which indexes the parallel arrays refreshIntervals and refreshLabels; commit writes
		// synchronously, before the message is shown and the interval changes.
		AppConfig.preferences.edit().putInt(AppConfig.refreshKey, which).commit();

		activity.showMessage("设置成功,当前刷新频率为" + AppConfig.refreshLabels[which]);
		AppConfig.refreshInterval = AppConfig.refreshIntervals[which];
		((TextView) activity.findViewById(R.id.refreshRateSetting)).setText("当前为" + AppConfig.refreshLabels[which]);
	}
}
