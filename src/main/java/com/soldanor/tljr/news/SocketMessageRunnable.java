/*
 * Binds a fragment and one JSON message into a single Runnable that can be posted. run calls
 * onSocketMessage with that message on whatever thread executes it.
 */
package com.soldanor.tljr.news;

import com.alibaba.fastjson.JSONObject;

/**
 * Hands a socket message to the fragment on the main thread.
 */
final class SocketMessageRunnable implements Runnable {
	final HuanQiuShiShi fragment;
	private final JSONObject message;

	SocketMessageRunnable(HuanQiuShiShi newsFragment, JSONObject json) {
		fragment = newsFragment;
		message = json;
	}

	@Override
	public final void run() {
		fragment.onSocketMessage(message);
	}
}
