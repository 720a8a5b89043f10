package com.soldanor.tljr.wxapi;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * Records a "Register" analytics event, then opens RegisterActivity; WXEntryActivity stays on the
 * back stack.
 */
final class RegisterClickListener implements View.OnClickListener
{
	final WXEntryActivity activity;
	
	RegisterClickListener(WXEntryActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		MobclickAgent.onEvent(this.activity, "Register");
		Intent intent = new Intent(this.activity, RegisterActivity.class);
		this.activity.startActivity(intent);
	}
}
