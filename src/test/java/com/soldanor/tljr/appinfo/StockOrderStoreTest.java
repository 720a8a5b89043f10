package com.soldanor.tljr.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.StockGroup;
import com.soldanor.tljr.model.Updater;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The watchlist edit record and its sync with the user server (reached through the JVM proxy setting). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StockOrderStoreTest {

	@Before
	public void reset() {
		AppConfig.groups = new HashMap<String, StockGroup>();
		AppConfig.groupNames = new ArrayList<String>();
		StockOrderStore.actions = new ArrayList<ArrayList<ArrayList<String>>>();
		StockOrderStore.pendingStocks = StockOrderStore.actions;
	}

	@After
	public void clearProxy() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private static Stock stock() {
		Stock stock = new Stock();
		stock.setMarket("sh");
		stock.setCode("600000");
		stock.setName("浦发银行");
		stock.setKey("sh600000");
		stock.setRemark("点击加备注");
		return stock;
	}

	@Test
	public void watchlistEditsAreRecordedInOrder() {
		AppConfig.createGroup("我的", true);
		AppConfig.createGroup("科技", false);
		Stock stock = stock();
		AppConfig.addStockToGroup(stock, "科技");
		StockOrderStore.pin("科技", stock);
		AppConfig.renameGroup("科技", "银行");
		AppConfig.currentGroup = "银行";
		AppConfig.removeStock(stock);
		String fields = "[sh, 600000, 浦发银行, sh600000, 点击加备注]";
		assertEquals("[[[addGroup, 科技]], [[addStock, 科技], " + fields + "], [[pin, 科技], " + fields
				+ "], [[renameGroup, 科技, 银行]], [[removeStock, 银行], " + fields + "]]", StockOrderStore.actions.toString());
		assertSame(StockOrderStore.actions, StockOrderStore.pendingStocks);
	}

	@Test
	public void syncSendsTheEditsAndSuccessEmptiesThem() throws Exception {
		AtomicReference<String> seen = new AtomicReference<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) != -1;) {
				body.write(buf, 0, n);
			}
			seen.set(exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getRawPath() + " "
					+ URLDecoder.decode(body.toString("UTF-8").replace("+", "%2B"), "UTF-8"));
			byte[] out = "{\"status\":1,\"result\":[]}".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, out.length);
			OutputStream os = exchange.getResponseBody();
			os.write(out);
			os.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		try {
			StockOrderStore.addGroup("科技");
			Updater updater = new Updater();
			updater.setUid("42");
			AppConfig.token = "tk";
			AppConfig.lastSyncTime = "";
			AtomicReference<String> result = new AtomicReference<>();
			StockOrderStore.sync(updater, result::set);
			for (int i = 0; i < 500 && result.get() == null; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			assertEquals("1", result.get());
			assertEquals("203.0.113.10:3000/api/user/syncstock uid=42&token=tk&actions=[[[\"addGroup\",\"科技\"]]]", seen.get());
			assertTrue(StockOrderStore.pendingStocks.isEmpty());
			assertFalse(AppConfig.lastSyncTime.isEmpty());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void serverWatchlistReplacesTheLocalOneAndRefreshesQuotes() {
		AppConfig.createGroup("我的", true);
		AppConfig.currentGroup = "我的";
		StockOrderStore.addGroup("科技");
		List<Integer> sent = new ArrayList<>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				sent.add(msg.what);
			}
		};
		StockOrderStore.handleWatchlistResponse("{\"status\":1,\"result\":[{\"name\":\"银行\",\"time\":5,\"stocks\":"
				+ "[{\"market\":\"sh\",\"code\":\"600000\",\"name\":\"浦发银行\",\"topState\":1}]}]}", handler);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("银行"), AppConfig.groupNames);
		assertEquals("银行", AppConfig.currentGroup);
		Stock stock = AppConfig.groups.get("银行").getStocks().get(0);
		assertEquals("sh600000", stock.getKey());
		assertEquals(1, stock.getTopState());
		assertTrue(StockOrderStore.pendingStocks.isEmpty());
		assertEquals(Arrays.asList(11), sent);
	}
}
