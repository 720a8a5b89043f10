/*
 * Logs a Weibo login analytics event, sets AppConfig.loginFlag to true and starts
 * WXEntryActivity's Weibo login, in the same order as the QQ listener.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;

import com.soldanor.tljr.appinfo.AppConfig;
import com.umeng.analytics.MobclickAgent;

final class WeiboLoginClickListener implements View.OnClickListener
{
	final WXEntryActivity activity;
	
	WeiboLoginClickListener(WXEntryActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		MobclickAgent.onEvent(this.activity, "WBLogin");
		AppConfig.loginFlag = true;
		this.activity.loginWithWeibo();
	}
}
