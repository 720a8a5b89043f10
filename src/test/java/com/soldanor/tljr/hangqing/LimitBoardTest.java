/*
 * Tests the limit-up/down board on the quotes tab and the ThemeActivity it opens, against a
 * StandInServer started for each test. The server answers /api/stock/limit pages from its editable
 * state and logs every request path. boardPage takes MainActivity to the board and waits for the
 * first page. board reaches the LimitBoardView through the ZrcListView's adapter, and each of its
 * rows carries the quote, the rising flag and the built view. The tests change server.state before
 * the request that should see the change and count requests to know how many pages were fetched.
 */
package com.soldanor.tljr.hangqing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.AppDriver;
import com.soldanor.tljr.R;
import com.soldanor.tljr.hangqing.kline.OneGuActivity;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import standin.StandInServer;
import zrc.widget.ZrcListView;

/** The quotes tab's limit-up/down board (涨跌停) and the theme / sector screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class LimitBoardTest {
	private StandInServer server;

	@Before
	public void start() throws Exception {
		// This is set before the server starts and the main screen opens, so startup runs with
		// automatic login allowed.
		AutoLogin.autoLoginAllowed = true;
		server = StandInServer.start();
	}

	@After
	public void stop() {
		// Each test stops the server it started itself, so the log counted by requests holds only
		// that test's traffic.
		server.stop();
	}

	/** The main screen showing the board, its first page loaded. */
	private static MainActivity boardPage() {
		MainActivity main = AppDriver.startToMain();
		// Index 2 is the quotes tab, and txt_zhangdie then turns its pager to the board page.
		AppDriver.selectTab(main, 2);
		main.findViewById(R.id.txt_zhangdie).performClick();
		AppDriver.frames(main, 500);
		// The first frames attach the list. waitFor then polls for up to 5 s until the first page
		// has given rows, and the last frames draw them.
		assertTrue(AppDriver.waitFor(() -> board(main).stocks.size() > 0, 5000));
		AppDriver.frames(main, 200);
		return main;
	}

	private static ZrcListView list(MainActivity main) {
		return (ZrcListView) main.findViewById(R.id.lv_zhangdie);
	}

	private static LimitBoardView board(MainActivity main) {
		// s() returns the list's adapter, and the board is the panel field of that
		// ListViewAdapter.
		return ((ListViewAdapter) list(main).s()).panel;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static int background(View view) {
		// Backgrounds are compared by the drawable resource id Robolectric records for them, not
		// by pixels.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private int requests(String what) {
		int n = 0;
		// The log is copied to an array before counting, so entries added during the loop do not
		// change this count.
		for (String request : server.log.toArray(new String[0])) {
			// Matching is by substring, so "/api/stock/limit" counts every board page request,
			// whatever its query.
			n += request.contains(what) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void rowsShowRisesAndFallsByFilterAndOpenTheStockAndItsThemes() {
		MainActivity main = boardPage();
		LimitBoardView board = board(main);
		assertEquals(10, board.stocks.size());
		// the newest rows: 中国平安 fell, 东方财富 rose
		View fall = board.stocks.get(0).rowView;
		assertEquals("15:00:00", text(fall, R.id.txt_zdtime));
		assertEquals("中国平安(601318)", text(fall, R.id.txt_zdname));
		assertEquals("48.39", text(fall, R.id.txt_zdnow));
		assertEquals("-1.42", text(fall, R.id.txt_zdchange));
		assertEquals("-2.85%", text(fall, R.id.txt_zdchangep));
		assertEquals("主题(2)", text(fall, R.id.txt_zdzhutititle));
		assertEquals("互联网金融", text(fall, R.id.txt_zdzhuti));
		assertEquals("板块(2)", text(fall, R.id.txt_zdbankuaititle));
		assertEquals("保险", text(fall, R.id.txt_zdbankuai));
		// A fall puts grp_zdinfo first inside grp_zd and a rise puts grp_zdother first, so the two
		// kinds are laid out as mirror images. Their info parts use img_dieting1 and
		// img_zhangting1.
		assertEquals(R.id.grp_zdinfo, ((ViewGroup) fall.findViewById(R.id.grp_zd)).getChildAt(0).getId());
		assertEquals(R.drawable.img_dieting1, background(fall.findViewById(R.id.grp_zdinfo)));
		View rise = board.stocks.get(1).rowView;
		assertEquals("东方财富(300059)", text(rise, R.id.txt_zdname));
		assertEquals("+0.60", text(rise, R.id.txt_zdchange));
		assertEquals("+2.70%", text(rise, R.id.txt_zdchangep));
		assertEquals(R.id.grp_zdother, ((ViewGroup) rise.findViewById(R.id.grp_zd)).getChildAt(0).getId());
		assertEquals(R.drawable.img_zhangting1, background(rise.findViewById(R.id.grp_zdinfo)));

		// 涨停 and 跌停 show only the rising or falling rows; 全部 all of them
		int rising = 0;
		for (StockRow row : board.stocks) {
			rising += row.rising ? 1 : 0;
		}
		// The three arrays are indexed by tab: 0 is 全部, 1 is 涨停, 2 is 跌停. The expected counts come
		// from the rising flags, so with 6 rising rows the filters must show 6 and 4.
		int[] buttons = { R.id.btn_all, R.id.btn_zhang, R.id.btn_die };
		int[] selected = { R.drawable.img_tu1_1, R.drawable.img_tu2_1, R.drawable.img_tu3_1 };
		int[] counts = { 10, rising, 10 - rising };
		// Tabs are clicked in the order 1, 2, 0, so every click changes the selection, including
		// the last one back to 全部.
		for (int tab : new int[] { 1, 2, 0 }) {
			main.findViewById(buttons[tab]).performClick();
			AppDriver.frames(main, 200);
			assertEquals(counts[tab], list(main).s().getCount());
			for (int i = 0; i < counts[tab]; i++) {
				View row = (View) list(main).s().getItem(i);
				// On tab 0 any row passes. Otherwise the sign of the change percent must match the
				// tab: every row on 涨停 starts with "+", and no row on 跌停 does.
				assertTrue(tab == 0 || (tab == 1) == text(row, R.id.txt_zdchangep).startsWith("+"));
			}
			assertEquals(selected[tab], background(main.findViewById(buttons[tab])));
			assertEquals(Color.WHITE, ((Button) main.findViewById(buttons[tab])).getCurrentTextColor());
			// (tab + 1) % 3 picks an unselected button, which must show the default blue. For
			// example, when tab 2 is selected, button 0 is checked.
			assertEquals(Color.parseColor("#3666b4"), ((Button) main.findViewById(buttons[(tab + 1) % 3])).getCurrentTextColor());
		}

		// the stock part opens the detail, the themes and sectors open their screen
		fall.findViewById(R.id.grp_zdinfo).performClick();
		Intent detail = shadowOf(main).getNextStartedActivity();
		// The detail intent carries the row's code, market, key and name separately, taken from
		// its quote.
		assertEquals(OneGuActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("601318", detail.getStringExtra("code"));
		assertEquals("sh", detail.getStringExtra("market"));
		assertEquals("sh601318", detail.getStringExtra("key"));
		assertEquals("中国平安", detail.getStringExtra("name"));
		fall.findViewById(R.id.lay_zdplate).performClick();
		Intent sectors = shadowOf(main).getNextStartedActivity();
		assertEquals(ThemeActivity.class.getName(), sectors.getComponent().getClassName());
		assertEquals("industry", sectors.getStringExtra("key"));
		// The sector click leaves the row's sectors in the static ThemeActivity.themes, keyed by
		// id. Copying them into a TreeMap sorts the keys, so the expected string does not depend
		// on hash order.
		assertEquals("{2002=保险, 2006=大金融}", new java.util.TreeMap<String, String>(ThemeActivity.themes).toString());
	}

	@Test
	public void pullUpLoadsOlderPagesUntilAnEmptyOneAndPullDownLoadsNewerRows() {
		MainActivity main = boardPage();
		LimitBoardView board = board(main);
		ZrcListView list = list(main);
		// scrolling to the end loads the next page, until the server has none (one request a page, the first and an empty one)
		for (int i = 0; i < 100 && requests("/api/stock/limit") < 5; i++) {
			list.scrollListBy(list.getHeight());
			AppDriver.idle(50);
		}
		AppDriver.idle(300);
		// 38 rows in pages of 10, 10, 10 and 8, newest first, none twice
		assertEquals(38, board.stocks.size());
		Set<String> seen = new HashSet<String>();
		for (int i = 0; i < board.stocks.size(); i++) {
			// Times must never increase down the list, and time plus key must be unique, so
			// overlapping pages would show up as a duplicate.
			assertTrue(i == 0 || board.stocks.get(i - 1).quote.getTime() >= board.stocks.get(i).quote.getTime());
			assertTrue(seen.add(board.stocks.get(i).quote.getTime() + board.stocks.get(i).quote.getKey()));
		}
		assertEquals("五粮液(000858)", text(board.stocks.get(37).rowView, R.id.txt_zdname));
		// Once an empty page has come back, scrolling away from the end and back again must not
		// ask for more, so the count stays at 5.
		list.scrollListBy(-list.getHeight());
		list.scrollListBy(list.getHeight());
		AppDriver.frames(main, 300);
		assertEquals(5, requests("/api/stock/limit"));

		// a newer rise reaches the server; pulling down on the 涨停 list puts it on top
		main.findViewById(R.id.btn_zhang).performClick();
		AppDriver.frames(main, 100);
		JSONObject vanke = null;
		// The loop keeps the matching object, so vanke is null only if sz000002 is missing from
		// the server's stocks.
		for (Object stock : ((JSONObject) server.state.get("stocks")).getJSONArray("stocks")) {
			vanke = "sz000002".equals(((JSONObject) stock).getString("key")) ? (JSONObject) stock : vanke;
		}
		// Appends a newer daily bar to this stock in the server's state. The test expects it to
		// come back as a new rise at the top showing +4.99%.
		vanke.getJSONArray("bars").add(JSONArray.parseArray("[\"2025-06-16\", 7.25, 7.6, 7.2, 7.57, 90000000]"));
		int shown = list.s().getCount();
		// Scrolls until the first row sits at the very top, because a pull refreshes only when the
		// list is already at its top.
		while (list.getFirstVisiblePosition() > 0 || list.getChildAt(0).getTop() < 0) {
			list.scrollListBy(-list.getHeight());
			AppDriver.idle(20);
		}
		pullDown(list);
		// Going from 38 to 39 rows shows that the pull fetched just the newer row, with one
		// request, bringing the total to 6.
		assertTrue(AppDriver.waitFor(() -> board.stocks.size() == 39, 5000));
		AppDriver.frames(main, 200);
		assertEquals(shown + 1, list.s().getCount());
		View top = (View) list.s().getItem(0);
		assertEquals("万科A(000002)", text(top, R.id.txt_zdname));
		assertEquals("+4.99%", text(top, R.id.txt_zdchangep));
		assertEquals(6, requests("/api/stock/limit"));
	}

	/** A finger pulls the list down from its top and lets go. */
	private static void pullDown(ZrcListView list) {
		// All events share one down time. The finger moves from y 25 to 605 in steps of 20, well
		// past any pull threshold, and lifts at 605 after 700 ms.
		long down = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 5, 0));
		for (int y = 25; y <= 605; y += 20) {
			list.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(down, down + 700, MotionEvent.ACTION_UP, 100, 605, 0));
	}

	@Test
	public void pullDownOnAnEmptyBoardLoadsItsRows() {
		// no day moved that much: the first page is empty
		JSONObject limits = (JSONObject) server.state.get("limitBoard");
		double move = limits.getDoubleValue("move");
		limits.put("move", 100.0);
		MainActivity main = AppDriver.startToMain();
		AppDriver.selectTab(main, 2);
		main.findViewById(R.id.txt_zhangdie).performClick();
		// Waiting for exactly one board request means the emptiness check runs only after the load
		// has been tried.
		assertTrue(AppDriver.waitFor(() -> requests("/api/stock/limit") == 1, 5000));
		AppDriver.frames(main, 300);
		assertEquals(0, board(main).stocks.size());
		limits.put("move", move);
		pullDown(list(main));
		assertTrue(AppDriver.waitFor(() -> board(main).stocks.size() == 10, 5000));
	}

	@Test
	public void themeScreenListsTheRowsThemesAndTheirStocks() {
		MainActivity main = boardPage();
		board(main).stocks.get(0).rowView.findViewById(R.id.lay_zdtheme).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals("theme", intent.getStringExtra("key"));
		// The intent is started by hand, because Robolectric records started activities but does
		// not launch them.
		ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
		assertEquals("主题", text(themes.getWindow().getDecorView(), R.id.tvDialogTitle));
		LinearLayout rows = themes.listLayout;
		assertEquals(2, rows.getChildCount());
		// the first row loads its stocks at once; the other loads them when opened
		View first = rows.getChildAt(0);
		View second = rows.getChildAt(1);
		// The first row must fill its stock list without being touched. The second row stays GONE
		// until its holder is clicked.
		assertTrue(AppDriver.waitFor(() -> ((ViewGroup) first.findViewById(R.id.llStockList)).getChildCount() > 0, 5000));
		assertEquals(View.GONE, second.findViewById(R.id.llStockList).getVisibility());
		second.findViewById(R.id.llDialogHolder).performClick();
		ViewGroup stocks = (ViewGroup) second.findViewById(R.id.llStockList);
		assertTrue(AppDriver.waitFor(() -> stocks.getChildCount() > 0, 5000));
		assertEquals(View.VISIBLE, stocks.getVisibility());
		// An open row shows its arrow at 0°, and a closed one at -90°.
		assertEquals(0f, second.findViewById(R.id.imgExpand).getRotation(), 0f);
		// Which theme comes second follows the row's data, so the expected names are chosen from
		// the second row's title. Both length and order must match.
		String[] expected = "互联网金融".equals(text(second, R.id.tvThemeName))
				? new String[] { "东方财富", "中国平安", "招商银行" }
				: new String[] { "浦发银行", "招商银行", "贵州茅台", "中国平安" };
		assertEquals(expected.length, stocks.getChildCount());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], text(stocks.getChildAt(i), R.id.tvStockName));
		}
		// a stock opens its detail; closing the row hides its stocks; 关闭 closes the screen
		stocks.getChildAt(0).performClick();
		Intent detail = shadowOf(themes).getNextStartedActivity();
		assertEquals(OneGuActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(expected[0], detail.getStringExtra("name"));
		// The key passed to the detail ends with the code shown in the row.
		assertTrue(detail.getStringExtra("key").endsWith(text(stocks.getChildAt(0), R.id.tvStockCode)));
		second.findViewById(R.id.llDialogHolder).performClick();
		assertEquals(View.GONE, stocks.getVisibility());
		assertEquals(-90f, second.findViewById(R.id.imgExpand).getRotation(), 0f);
		themes.findViewById(R.id.llClose).performClick();
		assertTrue(themes.isFinishing());
	}
}
