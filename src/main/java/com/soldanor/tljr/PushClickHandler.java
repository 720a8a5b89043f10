/*
 * Handles taps on push notifications. The base class launches the app first, and then a
 * PushBroadcastTask is posted to run 300 ms later.
 */
package com.soldanor.tljr;

import android.content.Context;
import android.os.Handler;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

final class PushClickHandler extends UmengNotificationClickHandler
{
	final MyApplication application;

	PushClickHandler(MyApplication application)
	{
		this.application = application;
	}

	@Override
	public final void launchApp(Context context, UMessage message)
	{
		super.launchApp(context, message);
		System.err.println("launchApp:" + message.extra.toString());

		// The Handler is bound to the main looper, so the broadcast runs on the UI thread
		// whichever thread calls launchApp.
		new Handler(application.getMainLooper()).postDelayed(new PushBroadcastTask(this, message), 300L);
	}
}
