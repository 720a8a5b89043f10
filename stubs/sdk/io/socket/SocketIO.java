/*
 * Stand-in for io.socket.SocketIO (socket.io Java client): a small client with its own plain-HTTP
 * protocol, served by the news server stand-in. All requests go through
 * java.net.HttpURLConnection, so the JVM's http.proxyHost/http.proxyPort apply.
 *
 * Wire protocol (<url> is the address given to the constructor, without a trailing '/'):
 *   connect   GET <url>/socket.io/stream
 *             The server answers 200 with a body that stays open (chunked or unbounded) and
 *             consists of UTF-8 text lines, each ending in '\n':
 *               line 1          the session id <sid> (no spaces; surrounding blanks are trimmed)
 *               each later line one text message (the server writes each JSON object on one line);
 *                               empty lines are skipped and may serve as keep-alives
 *             The server closes the session by ending the body.
 *   send      POST <url>/socket.io/send?sid=<sid>   (sid URL-encoded)
 *             Content-Type: text/plain; charset=utf-8; the body is the message text in UTF-8.
 *             Any 2xx answer means accepted; the answer body is ignored.
 *             Messages sent before the session id has arrived wait and go out, in order, after it.
 *
 * Events, reported to the IOCallback on the client's own background threads:
 *   onConnect()                  the session id arrived
 *   onMessage(String, null)      one per message line, in order (reader thread)
 *   onDisconnect()               the body ended, or the open stream broke (after onError)
 *   onError(SocketIOException)   the connect failed (no 200, no session id, I/O error), the open
 *                                stream broke, or a send failed (sender thread)
 * An instance connects once; connect again with a new instance.
 */
package io.socket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.LinkedBlockingQueue;

public class SocketIO {
	/** Queue end marker, compared by identity. */
	static final String END = new String("end");

	final String url;
	final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<String>();
	IOCallback callback;
	volatile String sid;
	volatile boolean connected;
	volatile boolean closed;

	public SocketIO(String url) throws MalformedURLException {
		new URL(url);
		this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
	}

	/** Opens the stream on a background thread; the outcome comes to callback. */
	public void connect(IOCallback callback) {
		this.callback = callback;
		Thread reader = new Thread(new Reader(this), "SocketIO-reader");
		reader.setDaemon(true);
		reader.start();
	}

	/** Sends one text message; failures come to the callback's onError. */
	public void send(String message) {
		// Only text can be sent; the socket.io Java client also offers send(JSONObject) and
		// emit(String, Object...).
		if (closed) {
			callback.onError(new SocketIOException("not connected; message dropped: " + message, null));
			return;
		}
		outbox.add(message);
	}

	public boolean isConnected() {
		return connected;
	}

	final void close() {
		connected = false;
		closed = true;
		outbox.add(END);
	}

	final void post(String message) throws IOException {
		byte[] body = message.getBytes("UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(url + "/socket.io/send?sid="
				+ URLEncoder.encode(sid, "UTF-8")).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
			conn.setFixedLengthStreamingMode(body.length);
			OutputStream out = conn.getOutputStream();
			try {
				out.write(body);
			} finally {
				out.close();
			}
			int code = conn.getResponseCode();
			InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			if (in != null) {
				in.close();
			}
			if (code / 100 != 2) {
				throw new IOException("HTTP " + code + " from " + conn.getURL());
			}
		} finally {
			conn.disconnect();
		}
	}

	/** Reads the stream: session id, then messages, until the end. */
	static final class Reader implements Runnable {
		final SocketIO owner;

		Reader(SocketIO owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			HttpURLConnection conn = null;
			boolean opened = false;
			try {
				conn = (HttpURLConnection) new URL(owner.url + "/socket.io/stream").openConnection();
				conn.setConnectTimeout(10000);
				conn.setReadTimeout(0);
				conn.setUseCaches(false);
				int code = conn.getResponseCode();
				if (code != 200) {
					throw new IOException("HTTP " + code + " from " + conn.getURL());
				}
				BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
				String id = in.readLine();
				if (id == null || id.trim().length() == 0) {
					throw new IOException("no session id from " + conn.getURL());
				}
				owner.sid = id.trim();
				owner.connected = true;
				opened = true;
				Thread sender = new Thread(new Sender(owner), "SocketIO-sender");
				sender.setDaemon(true);
				sender.start();
				owner.callback.onConnect();
				String line;
				while ((line = in.readLine()) != null) {
					if (line.length() > 0) {
						owner.callback.onMessage(line, null);
					}
				}
				owner.close();
				owner.callback.onDisconnect();
			} catch (IOException e) {
				owner.close();
				owner.callback.onError(new SocketIOException(
						(opened ? "stream broken: " : "connect failed: ") + e.getMessage(), e));
				if (opened) {
					owner.callback.onDisconnect();
				}
			} finally {
				// Also after an exception thrown by the callback.
				if (!owner.closed) {
					owner.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
	}

	/** Posts the queued messages in order once the session is open. */
	static final class Sender implements Runnable {
		final SocketIO owner;

		Sender(SocketIO owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			while (true) {
				String message;
				try {
					message = owner.outbox.take();
				} catch (InterruptedException e) {
					return;
				}
				if (message == END) {
					return;
				}
				try {
					owner.post(message);
				} catch (IOException e) {
					owner.callback.onError(new SocketIOException("send failed: " + e.getMessage(), e));
				}
			}
		}
	}
}
