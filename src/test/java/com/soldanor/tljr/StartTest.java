/*
 * Tests the start from the splash screen. With the StandInServer up, StartActivity takes the news
 * channels and the stock list from it and then opens MainActivity. With the servers down, the
 * stock list comes from a bundled asset. Both cases check SearchViewActivity.itemCache against
 * stocks.json read from disk.
 */
package com.soldanor.tljr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.news.HuanQiuShiShi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import standin.StandInServer;

/** The start: the splash loads local data, news types and the stock list, then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private StandInServer server;

	@Before
	public void forget() {
		// The cache is static, so clearing it makes each test's start fill it again.
		SearchViewActivity.itemCache.clear();
	}

	@After
	public void stop() {
		// Stays null in the servers-down test, which never starts a server.
		if (server != null) {
			server.stop();
		}
		StandInServer.serversDown();
	}

	/** The stand-in's stock list, each {code, name, pyName, class, key}. */
	private static JSONArray serverStocks() throws Exception {
		return JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/stocks.json")),
				StandardCharsets.UTF_8)).getJSONArray("stocks");
	}

	private static void assertSearchKnowsEvery(JSONArray stocks) {
		for (int i = 0; i < stocks.size(); i++) {
			JSONObject stock = stocks.getJSONObject(i);
			// A key missing from the cache gives null here and fails the test; the stock's class
			// field must equal the market.
			assertEquals(stock.getString("name"), SearchViewActivity.itemCache.get(stock.getString("key")).getName());
			assertEquals(stock.getString("class"), SearchViewActivity.itemCache.get(stock.getString("key")).getMarket());
		}
	}

	@Test
	public void splashTakesNewsTypesAndStocksFromTheServerThenOpensTheMainScreen() throws Exception {
		server = StandInServer.start();
		StartActivity splash = AppDriver.launch();
		assertTrue(AppDriver.visibleTexts(splash).contains("版本号:1.0"));
		// Allows the splash up to 20000 ms to open the main screen.
		MainActivity main = AppDriver.follow(splash, MainActivity.class, 20000);

		assertEquals("读取股票列表完成", splash.progressText.getText().toString());
		assertEquals(((JSONObject) server.data("news.json")).getJSONArray("channels").toJavaList(String.class),
				Arrays.asList(HuanQiuShiShi.CATEGORIES));
		assertSearchKnowsEvery(serverStocks());
		// The list's version from stocks.json is stored under VERSION.
		assertEquals(((JSONObject) server.data("stocks.json")).getIntValue("version"), AppConfig.preferences.getInt("VERSION", 0));
		assertEquals("首页", ((TextView) main.findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void withTheServersDownTheStockListComesFromTheAsset() throws Exception {
		StandInServer.serversDown();
		MainActivity main = AppDriver.startToMain();
		assertSearchKnowsEvery(serverStocks());
		// 0 is the getInt default, so no version was stored when the list came from the asset.
		assertEquals(0, AppConfig.preferences.getInt("VERSION", 0));
		assertTrue(AppDriver.visibleTexts(main).contains("首页"));
	}
}
