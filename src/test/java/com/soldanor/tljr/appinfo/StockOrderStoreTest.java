/*
 * Checks that AppConfig's group and stock edits are appended to StockOrderStore.actions in the
 * order they happen. Each entry is a list whose first item holds the action and the group names,
 * and whose second item, when present, holds the stock's market, code, name, key and remark.
 */
package com.soldanor.tljr.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.StockGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

/** The watchlist edit record that the sync sends to the user server. */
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
		// A group created with true adds no entry, so the record starts with the addGroup of 科技.
		AppConfig.createGroup("我的", true);
		AppConfig.createGroup("科技", false);
		Stock stock = stock();
		AppConfig.addStockToGroup(stock, "科技");
		// The rename is recorded with the old and new names. The later removeStock names 银行, the
		// currentGroup set just before it.
		AppConfig.renameGroup("科技", "银行");
		AppConfig.currentGroup = "银行";
		AppConfig.removeStock(stock);
		String fields = "[sh, 600000, 浦发银行, sh600000, 点击加备注]";
		assertEquals("[[[addGroup, 科技]], [[addStock, 科技], " + fields + "], [[renameGroup, 科技, 银行]], "
				+ "[[removeStock, 银行], " + fields + "]]", StockOrderStore.actions.toString());
		// pendingStocks must still be the same list, so the sync sees every edit recorded through
		// actions.
		assertSame(StockOrderStore.actions, StockOrderStore.pendingStocks);
	}
}
