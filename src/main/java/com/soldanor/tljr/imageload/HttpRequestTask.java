/*
 * Worker-thread half of an HttpUtil request; HttpResponseTask is the main-thread half.
 */
package com.soldanor.tljr.imageload;

/**
 * Sends one HttpUtil request on its own thread, then hands the reply to the callback on the main
 * thread (no callback: the reply is dropped).
 */
final class HttpRequestTask implements Runnable {
	private final String method;
	private final String url;
	private final String params;
	private final HttpCallback callback;

	HttpRequestTask(String method, String url, String params, HttpCallback callback) {
		this.method = method;
		this.url = url;
		this.params = params;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// Blocks this thread for up to the connect and read timeouts. execute returns "" instead
		// of throwing on I/O failure, so the callback is still reached.
		String response = HttpUtil.execute(method, url, params);
		if (callback != null) {
			HttpUtil.mainHandler.post(new HttpResponseTask(callback, response));
		}
	}
}
