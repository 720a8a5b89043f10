/*
 * Starts a JDK HttpServer on a free loopback port for each test. Its one handler records the
 * method, URI, Content-Type and body of the latest request in seen, then answers with the current
 * status and reply. Tests call HttpUtil's post, get, put, postJson and sendRequest with callbacks,
 * spin the main looper in await until a result arrives, and compare the callback value and seen.
 * The last test checks AppUtil.getNetworkType on a mobile network.
 */
package com.soldanor.tljr.imageload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

/** HttpUtil against a loopback server: how each form sends its params, and what reaches the callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpUtilTest {
	private HttpServer server;
	private String base;
	/**
	 * These are volatile because the handler reads and writes them on the server's thread while
	 * the test thread sets and reads them.
	 */
	private volatile String seen;
	private volatile int status = 200;
	private volatile String reply = "ok";

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port; base is built from the bound port after start.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			// Reads the whole request body so seen shows it; a request without a Content-Type
			// header prints null in that place.
			for (int n; (n = in.read(buf)) != -1;) {
				body.write(buf, 0, n);
			}
			seen = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
					+ exchange.getRequestHeaders().getFirst("Content-Type") + " " + body.toString("UTF-8");
			byte[] out = reply.getBytes("UTF-8");
			// The length is the byte count of the UTF-8 reply, so multi-byte text such as the
			// token reply is framed correctly.
			exchange.sendResponseHeaders(status, out.length);
			OutputStream os = exchange.getResponseBody();
			os.write(out);
			os.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * Polls up to 500 times, idling the main looper so callbacks posted there run, with 10 ms
	 * sleeps, about 5 s in all; afterwards it returns whatever is set, which may be null.
	 */
	private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
		for (int i = 0; i < 500 && ref.get() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return ref.get();
	}

	@Test
	public void postSendsFormBodyAndRepliesOnMainThread() throws Exception {
		reply = "{\"code\":1,\"result\":\"令牌\"}";
		AtomicReference<String> got = new AtomicReference<>();
		AtomicReference<Boolean> onMain = new AtomicReference<>();
		HttpUtil.post(base + "/api/login?iou=1", "uname=张三&upass=x", response -> {
			// Records whether the callback ran on the main looper.
			onMain.set(Looper.myLooper() == Looper.getMainLooper());
			got.set(response);
		});
		assertEquals(reply, await(got));
		assertTrue(onMain.get());
		// The body arrives as given, non-ASCII included, with a form Content-Type carrying a UTF-8
		// charset.
		assertEquals("POST /api/login?iou=1 application/x-www-form-urlencoded; charset=UTF-8 uname=张三&upass=x", seen);
	}

	@Test
	public void getSendsParamsInQueryString() throws Exception {
		AtomicReference<String> got = new AtomicReference<>();
		HttpUtil.get(base + "/api/stock/linfo?iou=11", "market=sh&code=600000", got::set);
		assertEquals("ok", await(got));
		// GET appends the params to the existing query with &, and sends no Content-Type and an
		// empty body.
		assertEquals("GET /api/stock/linfo?iou=11&market=sh&code=600000 null ", seen);
	}

	@Test
	public void putSendsBodyWithPut() throws Exception {
		AtomicReference<String> got = new AtomicReference<>();
		HttpUtil.put(base + "/common/getputurlavatar", "a=1", got::set);
		assertEquals("ok", await(got));
		assertTrue(seen, seen.startsWith("PUT /common/getputurlavatar ") && seen.endsWith(" a=1"));
	}

	@Test
	public void postJsonParsesReplyAndFailureGivesEmptyTextOrNull() throws Exception {
		reply = "{\"h\":0,\"c\":{\"Token\":\"t\"}}";
		AtomicReference<JSONObject> json = new AtomicReference<>();
		HttpUtil.postJson(base + "/api/login?iou=1", "uname=a&upass=b", json::set);
		assertEquals("t", await(json).getJSONObject("c").getString("Token"));

		// With status 500, sendRequest gives an empty string and postJson gives null. none starts
		// non-null so a null proves the callback set it, and called is awaited because await
		// cannot wait for a null result.
		status = 500;
		AtomicReference<String> text = new AtomicReference<>();
		HttpUtil.sendRequest(base + "/api/login?iou=1", "uname=a", text::set);
		assertEquals("", await(text));
		AtomicReference<Boolean> called = new AtomicReference<>();
		AtomicReference<JSONObject> none = new AtomicReference<>(new JSONObject());
		HttpUtil.postJson(base + "/api/login?iou=1", "uname=a", result -> {
			none.set(result);
			called.set(true);
		});
		await(called);
		assertNull(none.get());
	}

	@Test
	public void mobileDataWithoutExtraInfoIsCmwap() {
		Application app = RuntimeEnvironment.getApplication();
		// A connected TYPE_MOBILE network with no extra info set is reported as CMWAP.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo
				.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("CMWAP", AppUtil.getNetworkType(app));
	}
}
