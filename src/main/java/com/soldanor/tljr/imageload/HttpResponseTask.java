/*
 * Posted by HttpRequestTask to HttpUtil.mainHandler, so the stored reply text reaches its callback
 * on the main thread.
 */
package com.soldanor.tljr.imageload;

final class HttpResponseTask implements Runnable {
	private final HttpCallback callback;
	private final String response;

	HttpResponseTask(HttpCallback callback, String response) {
		this.callback = callback;
		this.response = response;
	}

	@Override
	public final void run() {
		callback.onResponse(response);
	}
}
