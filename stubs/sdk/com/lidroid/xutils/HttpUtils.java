// Stand-in for the upload client's HttpUtils (xUtils): sends one
// request with java.net.HttpURLConnection on a background thread (the JVM's http.proxyHost/
// http.proxyPort apply) and tells the callback on the Android main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.client.entity.InputStreamUploadEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
	final int timeout;
	boolean useCaches = true;
	int readTimeout;
	String charset = "utf-8";

	/** timeout: connect timeout in milliseconds. */
	public HttpUtils(int timeout) {
		this.timeout = timeout;
	}

	/** Requests bypass HTTP caches. */
	public void a() {
		useCaches = false;
	}

	/** Charset of the answer text (logged). */
	public void configResponseTextCharset(String charset) {
		this.charset = charset;
	}

	/** The answer must also come within the connect timeout (otherwise reading waits without limit). */
	public void b() {
		readTimeout = timeout;
	}

	/** Sends params (headers and body) to url with the given method; callback hears the outcome. */
	public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callback) {
		// A new daemon thread is started per request and nothing is returned, so a request cannot
		// be cancelled; xUtils returns an HttpHandler from send that can cancel it.
		Thread thread = new Thread(new Request(this, method.name(), url, params, callback), "upload");
		thread.setDaemon(true);
		thread.start();
	}

	final boolean send(String method, String url, RequestParams params) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod(method);
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(readTimeout);
			conn.setUseCaches(useCaches);
			for (String[] header : params.getHeaders()) {
				// HttpURLConnection sets Content-Length itself, from the body's length.
				if (!"Content-Length".equalsIgnoreCase(header[0])) {
					conn.addRequestProperty(header[0], header[1]);
				}
			}
			InputStreamUploadEntity body = params.getEntity();
			if (body != null) {
				conn.setDoOutput(true);
				if (body.getContentLength() >= 0) {
					conn.setFixedLengthStreamingMode(body.getContentLength());
				}
				OutputStream out = conn.getOutputStream();
				try {
					body.writeTo(out);
				} finally {
					out.close();
				}
			}
			int code = conn.getResponseCode();
			InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			String answer = "";
			if (in != null) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					bytes.write(buffer, 0, n);
				}
				in.close();
				answer = bytes.toString(charset);
			}
			// The answer is only printed; xUtils hands the response to onSuccess instead.
			System.out.println(method + " " + url + " -> " + code + " " + answer);
			return code / 100 == 2;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** Runs the request on its thread, then hands the outcome to the main thread. */
	static final class Request implements Runnable {
		final HttpUtils owner;
		final String method;
		final String url;
		final RequestParams params;
		final RequestCallBack<?> callback;

		Request(HttpUtils owner, String method, String url, RequestParams params, RequestCallBack<?> callback) {
			this.owner = owner;
			this.method = method;
			this.url = url;
			this.params = params;
			this.callback = callback;
		}

		@Override
		public void run() {
			boolean ok = owner.send(method, url, params);
			// Only the final outcome is posted; there are no start or progress callbacks, unlike
			// xUtils, whose RequestCallBack also gets onStart and onLoading.
			new Handler(Looper.getMainLooper()).post(new Outcome(callback, ok));
		}
	}

	/** Tells the callback, on the main thread. */
	static final class Outcome implements Runnable {
		final RequestCallBack<?> callback;
		final boolean ok;

		Outcome(RequestCallBack<?> callback, boolean ok) {
			this.callback = callback;
			this.ok = ok;
		}

		@Override
		public void run() {
			if (ok) {
				callback.onSuccess();
			} else {
				callback.onFailure();
			}
		}
	}
}
