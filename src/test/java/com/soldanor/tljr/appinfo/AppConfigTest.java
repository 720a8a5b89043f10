/*
 * Covers AppConfig's watchlist groups: sortGroups puts them in creation-time order, and save
 * followed by loadData restores the current group, the group names, each group's stocks, the index
 * lists and the pending edit record. All of this state lives in static fields of AppConfig and
 * StockOrderStore, so each test begins by replacing them with empty collections and pointing
 * AppConfig at the default preferences.
 */
package com.soldanor.tljr.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.StockGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Watchlist groups: sort, and the save/load round trip through the preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigTest {

	@Before
	public void reset() {
		AppConfig.groups = new HashMap<String, StockGroup>();
		AppConfig.groupNames = new ArrayList<String>();
		AppConfig.stockGroups = new HashMap<String, ArrayList<Stock>>();
		StockOrderStore.actions = new ArrayList<ArrayList<ArrayList<String>>>();
		// Both names point to one list from the start, so edits added through actions are the
		// pending ones.
		StockOrderStore.pendingStocks = StockOrderStore.actions;
		AppConfig.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void groupsSortByCreationTime() {
		ArrayList<StockGroup> list = new ArrayList<StockGroup>();
		// The times 30, 10 and 20 are given out of order, so the result g10, g20, g30 can only
		// come from sorting and not from insertion order.
		for (long time : new long[] { 30, 10, 20 }) {
			StockGroup group = new StockGroup("g" + time);
			group.setTime(time);
			list.add(group);
		}
		AppConfig.sortGroups(list);
		assertEquals("g10", list.get(0).getName());
		assertEquals("g20", list.get(1).getName());
		assertEquals("g30", list.get(2).getName());
	}

	@Test
	public void savedWatchlistLoadsBack() throws Exception {
		AppConfig.currentGroup = "银行";
		AppConfig.createGroup("银行", false);
		Stock stock = new Stock();
		stock.setMarket("sh");
		stock.setCode("600000");
		stock.setKey("sh600000");
		AppConfig.addStockToGroup(stock, "银行");
		ArrayList<Stock> index = new ArrayList<Stock>();
		index.add(stock);
		AppConfig.stockGroups.put("guonei", index);
		// save writes to the preferences chosen in reset. The second reset empties memory but not
		// those preferences, so loadData must rebuild everything from them.
		AppConfig.save();

		reset();
		CountDownLatch loaded = new CountDownLatch(1);
		// loadData reports back through the callback, which may run later, so the latch waits up
		// to five seconds for it.
		AppConfig.loadData(RuntimeEnvironment.getApplication(), loaded::countDown);
		assertTrue(loaded.await(5, TimeUnit.SECONDS));
		assertEquals("银行", AppConfig.currentGroup);
		assertEquals(Arrays.asList("银行"), AppConfig.groupNames);
		assertEquals("sh600000", AppConfig.groups.get("银行").getStocks().get(0).getKey());
		assertEquals("600000", AppConfig.stockGroups.get("guonei").get(0).getCode());
		// The two pending entries are the addGroup from createGroup with false and the addStock
		// recorded before saving.
		assertEquals(2, StockOrderStore.pendingStocks.size());
	}
}
