package com.soldanor.tljr;

import android.content.DialogInterface;
import android.widget.TextView;

import com.soldanor.tljr.appinfo.AppConfig;

final class RefreshRateListener implements DialogInterface.OnClickListener
{
	final SettingActivity activity;

	RefreshRateListener(SettingActivity paramSettingActivity)
	{
		this.activity = paramSettingActivity;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		paramDialogInterface.dismiss();
		AppConfig.preferences.edit().putInt(AppConfig.refreshKey, paramInt).commit();

		activity.showMessage("设置成功,当前刷新频率为" + AppConfig.refreshLabels[paramInt]);
		AppConfig.refreshInterval = AppConfig.refreshIntervals[paramInt];
		((TextView) activity.findViewById(R.id.refreshRateSetting)).setText("当前为" + AppConfig.refreshLabels[paramInt]);
	}
}
