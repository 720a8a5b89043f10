package com.soldanor.tljr;

import android.content.Context;
import android.os.Handler;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

final class PushClickHandler extends UmengNotificationClickHandler
{
	final MyApplication application;

	PushClickHandler(MyApplication paramMyApplication)
	{
		application = paramMyApplication;
	}

	@Override
	public final void launchApp(Context paramContext, UMessage paramUMessage)
	{
		super.launchApp(paramContext, paramUMessage);
		System.err.println("launchApp:" + paramUMessage.extra.toString());

		new Handler(application.getMainLooper()).postDelayed(new PushBroadcastTask(this, paramUMessage), 300L);
	}
}
