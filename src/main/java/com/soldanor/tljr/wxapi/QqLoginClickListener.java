/*
 * Logs a QQ login analytics event, sets AppConfig.loginFlag to true and starts WXEntryActivity's
 * QQ login.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;

import com.soldanor.tljr.appinfo.AppConfig;
import com.umeng.analytics.MobclickAgent;

final class QqLoginClickListener implements View.OnClickListener
{
	final WXEntryActivity activity;
	
	QqLoginClickListener(WXEntryActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		MobclickAgent.onEvent(this.activity, "QQLogin");
		// Set before loginWithQQ, so the flag already holds true while that call runs.
		AppConfig.loginFlag = true;
		this.activity.loginWithQQ();
	}
}
