/*
 * Every HttpUtil caller implements this and must treat an empty string as failure before parsing.
 */
package com.soldanor.tljr.imageload;

/**
 * Receives the body of an HttpUtil request as text, on the main thread; "" when the request failed.
 */
public interface HttpCallback {
	void onResponse(String response);
}
