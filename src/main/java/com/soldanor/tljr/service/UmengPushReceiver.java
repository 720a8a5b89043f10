/*
 * Collects broadcast intents sent with action "android.intent.action.umengPushReceiver" and queues
 * only those whose "type" extra is "share". The receiver registers itself on the given context
 * while it is being built. Callers check isQueueEmpty before taking intents out of messageQueue.
 */
package com.soldanor.tljr.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Vector;

public class UmengPushReceiver extends BroadcastReceiver {

	MessageQueue messageQueue = new MessageQueue();

	private Vector<?> getQueue() {
		return messageQueue;
	}

	public final boolean isQueueEmpty() {
		return messageQueue.isEmpty();
	}

	Context context;

	public UmengPushReceiver(Context context) {// 设置接收器action
		this.context = context;
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.umengPushReceiver");
		context.registerReceiver(this, filter);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		System.err.println("接收到：" + intent.getStringExtra("msg"));
		String messageType = intent.getStringExtra("type"); // share
		if (messageType != null && messageType.equals("share")) {
			messageQueue.enqueue(intent);
		}
	}

}
