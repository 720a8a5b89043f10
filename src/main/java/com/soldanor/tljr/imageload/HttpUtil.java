/*
 * Every public entry point funnels into send, which starts one new thread per request running
 * HttpRequestTask. That thread calls execute, and the reply text is posted back to the callback
 * through mainHandler. The many POST names behave alike; only get and put change the method.
 * postJson wraps its listener in JsonResponseCallback so that it gets parsed JSON.
 */
package com.soldanor.tljr.imageload;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * HTTP 请求工具。params 是调用者拼好的表单串 "a=1&b=2"，原样发送：get 放在 URL 的查询串里，put 用 PUT，
 * 其余都是 POST 表单体。请求在新线程中执行，响应全文在主线程交给回调；失败时交 ""。
 */
public final class HttpUtil {

	/** Gets the reply parsed as a JSON object, or null when the request failed or the reply is not JSON. */
	public interface HttpResponseListener {
		void onResponse(JSONObject result);
	}

	/** Gets the reply text ("" when the request failed). */
	public interface HttpLoginListener extends HttpCallback {
	}

	/**
	 * Bound to the main looper when the class loads, so replies reach callbacks on the UI thread
	 * whichever thread called send.
	 */
	static final Handler mainHandler = new Handler(Looper.getMainLooper());

	private HttpUtil() {
	}

	public static void get(String url, String params, HttpCallback callback) {
		send("GET", url, params, callback);
	}

	public static void post(String url, String params) {
		send("POST", url, params, null);
	}

	public static void post(String url, String params, HttpCallback callback) {
		send("POST", url, params, callback);
	}

	public static void request(String url, String params, HttpCallback callback) {
		send("POST", url, params, callback);
	}

	public static void requestWithCallback(String url, String params, HttpCallback callback) {
		send("POST", url, params, callback);
	}

	public static void requestWithoutCallback(String url, String params) {
		send("POST", url, params, null);
	}

	public static void sendRequest(String url, String params, HttpCallback callback) {
		send("POST", url, params, callback);
	}

	public static void sendAuthRequest(String url, String params, HttpCallback callback) {
		send("POST", url, params, callback);
	}

	public static void postForm(String url, String params, HttpCallback callback) {
		send("POST", url, params, callback);
	}

	public static void put(String url, String params, HttpCallback callback) {
		send("PUT", url, params, callback);
	}

	/** A typed value for those form strings, URL-encoded in UTF-8. */
	public static String encode(String value) {
		// Callers encode each value with this before joining pairs with = and &, since params is
		// sent as given. UTF-8 is a required charset in Java, so the catch does not run in
		// practice.
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void postJson(String url, String params, HttpResponseListener listener) {
		send("POST", url, params, new JsonResponseCallback(listener));
	}

	public static void postText(String url, String params, HttpLoginListener listener) {
		send("POST", url, params, listener);
	}

	private static void send(String method, String url, String params, HttpCallback callback) {
		// One new thread per call; this returns at once, and concurrent requests may finish in any
		// order.
		new Thread(new HttpRequestTask(method, url, params, callback)).start();
	}

	/**
	 * Runs one request on the calling thread and returns the reply body, or "" on any failure
	 * (no connection, an error status, a timeout).
	 */
	static String execute(String method, String url, String params) {
		HttpURLConnection conn = null;
		try {
			// Only GET carries params in the URL; PUT and POST send them as the body.
			boolean withBody = !"GET".equals(method);
			String target = url;
			if (!withBody && params.length() > 0) {
				// Example: url /x?a=1 with params b=2 becomes /x?a=1&b=2, and /x becomes /x?b=2.
				// Empty params leave the url unchanged.
				target = url + (url.indexOf('?') < 0 ? "?" : "&") + params;
			}
			conn = (HttpURLConnection) new URL(target).openConnection();
			// Connect waits at most 10 s and each read at most 20 s; a timeout is an IOException
			// and yields "".
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			conn.setRequestMethod(method);
			if (withBody) {
				byte[] body = params.getBytes("UTF-8");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				// Sends a Content-Length header and streams the body without buffering it again.
				conn.setFixedLengthStreamingMode(body.length);
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			// An HTTP error status makes this throw an IOException, so the error body is never
			// read and "" is returned.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				data.write(buffer, 0, len);
			}
			in.close();
			// Always decoded as UTF-8, whatever charset the server declares.
			return new String(data.toByteArray(), "UTF-8");
		} catch (IOException e) {
			System.err.println("请求失败:" + url + " " + e);
			return "";
		} finally {
			if (conn != null) {
				// Runs on success and failure alike, releasing the connection.
				conn.disconnect();
			}
		}
	}
}
