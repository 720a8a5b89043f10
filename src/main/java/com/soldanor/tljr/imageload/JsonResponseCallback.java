/*
 * Lets a JSON listener use the text-based HttpCallback path: it parses on the main thread and
 * passes the result on.
 */
package com.soldanor.tljr.imageload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the reply for HttpUtil.postJson; null when it failed or is not a JSON object.
 */
final class JsonResponseCallback implements HttpCallback {
	private final HttpUtil.HttpResponseListener listener;

	JsonResponseCallback(HttpUtil.HttpResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onResponse(String response) {
		JSONObject result;
		try {
			// The empty reply of a failed request throws here as well, so the listener gets null
			// both for failure and for bad JSON.
			result = new JSONObject(response);
		} catch (JSONException e) {
			result = null;
		}
		listener.onResponse(result);
	}
}
