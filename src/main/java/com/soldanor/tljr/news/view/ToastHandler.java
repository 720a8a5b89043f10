/*
 * Receives the delayed MSG_DISMISS that CustomToast.show posts and calls hide on its owner; any
 * other message is ignored.
 */
package com.soldanor.tljr.news.view;

import android.os.Handler;
import android.os.Message;

/**
 * 
 * Toast的消息处理Handler，负责将Toast从界面上移除
 * 
 */
final class ToastHandler extends Handler {

	final CustomToast owner;

	ToastHandler(CustomToast customToast) {
		owner = customToast;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// 处理将toast从界面上移除
		case CustomToast.MSG_DISMISS:
			owner.hide();
			break;
		default:
			break;
		}
	}
}
