/*
 * Rebroadcasts a tapped push message inside the app under the umengPushReceiver action, carrying
 * its text, its title and the info and type extras.
 */
package com.soldanor.tljr;

import android.content.Intent;

import com.umeng.message.entity.UMessage;

final class PushBroadcastTask implements Runnable
{

	final PushClickHandler handler;

	private final UMessage pushMessage;

	PushBroadcastTask(PushClickHandler clickHandler, UMessage message)
	{
		this.handler = clickHandler;
		this.pushMessage = message;
	}

	@Override
	public final void run()
	{
		Intent broadcast = new Intent("android.intent.action.umengPushReceiver");
		broadcast.putExtra("text", pushMessage.text);
		broadcast.putExtra("title", pushMessage.title);
		// extra must be non-null; a missing info or type key adds a null extra.
		broadcast.putExtra("msg", pushMessage.extra.get("info"));
		broadcast.putExtra("type", pushMessage.extra.get("type"));
		handler.application.sendBroadcast(broadcast);
	}
}
