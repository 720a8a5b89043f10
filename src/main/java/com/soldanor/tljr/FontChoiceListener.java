package com.soldanor.tljr;

import android.content.DialogInterface;

import com.soldanor.tljr.appinfo.AppConfig;

final class FontChoiceListener implements android.content.DialogInterface.OnClickListener
{
	final SettingActivity activity;

	FontChoiceListener(SettingActivity paramSettingActivity)
	{
		this.activity = paramSettingActivity;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		paramDialogInterface.dismiss();
		AppConfig.preferences.edit().putInt(AppConfig.fontKey, paramInt).commit();
		AppConfig.textSize = AppConfig.newsFontSizes[paramInt];

		activity.showMessage("设置成功,当前字体为" + AppConfig.fontNames[paramInt]);
	}
}
