/*
 * Applies the font picked in the settings dialog: it saves the chosen index, sets the global news
 * text size and confirms with a message.
 */
package com.soldanor.tljr;

import android.content.DialogInterface;

import com.soldanor.tljr.appinfo.AppConfig;

final class FontChoiceListener implements android.content.DialogInterface.OnClickListener
{
	final SettingActivity activity;

	FontChoiceListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// which indexes the parallel arrays newsFontSizes and fontNames; for example, which 1
		// stores 1 and sets textSize to newsFontSizes[1].
		AppConfig.preferences.edit().putInt(AppConfig.fontKey, which).commit();
		AppConfig.textSize = AppConfig.newsFontSizes[which];

		activity.showMessage("设置成功,当前字体为" + AppConfig.fontNames[which]);
	}
}
