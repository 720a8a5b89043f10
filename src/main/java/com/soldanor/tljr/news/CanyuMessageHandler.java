/*
 * Shows each message's obj as a short toast over its CanyuActivity, using toString, so obj must be
 * non-null.
 */
package com.soldanor.tljr.news;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 消息处理
 *
 */
final class CanyuMessageHandler extends Handler {
	final CanyuActivity activity;
	
	CanyuMessageHandler(CanyuActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
	}
	
}
