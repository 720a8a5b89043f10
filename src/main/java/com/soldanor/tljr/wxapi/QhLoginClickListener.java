/*
 * Starts username/password login only when both fields hold non-blank text after trimming;
 * otherwise it shows a toast asking for them. It sets AppConfig.loginFlag to false, unlike the QQ,
 * Weibo and WeChat listeners, which set it to true.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;
import android.widget.Toast;

import com.soldanor.tljr.appinfo.AppConfig;
import com.umeng.analytics.MobclickAgent;

final class QhLoginClickListener implements View.OnClickListener
{
	final WXEntryActivity activity;

	QhLoginClickListener(WXEntryActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		if (!(this.activity.userNameInput.getText().toString().trim().equals("") || this.activity.passwordInput.getText().toString().trim().equals("")))
		{
			AppConfig.loginFlag = false;
			MobclickAgent.onEvent(this.activity, "QHLogin");
			this.activity.loginWithPassword();
		}
		else
		{
			Toast.makeText(this.activity, "请输入用户名或密码", Toast.LENGTH_SHORT).show();
		}
	}
}
