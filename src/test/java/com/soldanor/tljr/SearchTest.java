/*
 * Tests SearchViewActivity as MainActivity starts it for a result. Each test begins with a fresh
 * StandInServer and an empty item cache, runs the app to the main screen and opens the search
 * through the iv_menu click. It types queries the way a user does and reads the rows the list
 * adapter holds. open keeps the start request so that a test can hand the search's result back to
 * main, which then adds the picked stock to the current group with its price. Further tests cover
 * results arriving in pages of twenty and worker threads ending when the screen closes.
 */
package com.soldanor.tljr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.model.Stock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import standin.StandInServer;

/** Stock search as the main screen's search icon opens it, over the stand-in's stock list. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private StandInServer server;
	private MainActivity main;
	/**
	 * Set by open and used when the search result is passed back to main, so it is valid only
	 * after open has run.
	 */
	private ShadowActivity.IntentForResult request;

	@Before
	public void start() throws Exception {
		AutoLogin.autoLoginAllowed = true;
		// itemCache is static, so without this the stocks a test adds, such as the 45 from the
		// paging test, would leak into later tests.
		SearchViewActivity.itemCache.clear();
		server = StandInServer.start();
		main = AppDriver.startToMain();
	}

	@After
	public void stop() {
		server.stop();
	}

	private SearchViewActivity open() {
		main.findViewById(R.id.iv_menu).performClick();
		// Robolectric records the start instead of launching it; the test builds the search screen
		// from that same intent.
		request = shadowOf(main).getNextStartedActivityForResult();
		SearchViewActivity search = Robolectric.buildActivity(SearchViewActivity.class, request.intent).setup().get();
		AppDriver.frames(search, 100);
		return search;
	}

	/** Taps the view as a finger does: down and up at its centre, through the window. */
	private static void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// For example, a 100x40 view at (10, 200) is tapped at (60, 220).
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// Dispatching through the root view runs the window's touch handling, so focus and the
		// keyboard react as they would to a finger, which performClick would not cause.
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		AppDriver.idle(50);
		// The up event comes 50 ms after the down at the same point, so it counts as a tap.
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		AppDriver.idle(300);
	}

	/** Taps the search field (the keyboard comes up) and types the query. */
	private static void type(SearchViewActivity search, String query) {
		// The SearchView's inner text field carries the framework id search_src_text, so it is
		// looked up by name in the android package.
		View field = search.findViewById(search.getResources().getIdentifier("search_src_text", "id", "android"));
		tap(field);
		// Robolectric keeps no window focus of its own; the tapped field is the focused view
		shadowOf(search).setCurrentFocus(field);
		// false means the query is not submitted, so results come only from the screen reacting to
		// the text change.
		search.searchView.setQuery(query, false);
	}

	/** The names of the result rows the list holds, sorted. */
	private static List<String> names(SearchViewActivity search) {
		// Builds every row from the adapter instead of reading the child views, so rows scrolled
		// out of sight still count.
		ListAdapter rows = search.listView.s();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < rows.getCount(); i++) {
			names.add(((TextView) rows.getView(i, null, search.listView).findViewById(R.id.ItemTitle)).getText().toString());
		}
		// Sorted, so the comparison does not depend on the order of the results.
		Collections.sort(names);
		return names;
	}

	private static List<String> sorted(String... names) {
		List<String> list = new ArrayList<String>(Arrays.asList(names));
		Collections.sort(list);
		return list;
	}

	private static boolean keyboardShown(SearchViewActivity search) {
		return shadowOf((InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
	}

	/**
	 * Codes are matched without the market prefix, such as 600519 rather than sh600519. Returns
	 * null when the current group does not hold the code.
	 */
	private static Stock inCurrentGroup(String code) {
		for (Stock stock : AppConfig.groups.get(AppConfig.currentGroup).getStocks()) {
			if (stock.getCode().equals(code)) {
				return stock;
			}
		}
		return null;
	}

	@Test
	public void pickedResultJoinsTheCurrentGroupWithItsQuote() {
		SearchViewActivity search = open();
		type(search, "gzmt");
		assertTrue(keyboardShown(search));
		// Polls for up to 3000 ms, because the search finishes off the main thread.
		assertTrue(AppDriver.waitFor(() -> names(search).equals(sorted("贵州茅台")), 3000));
		AppDriver.frames(search, 100);
		assertTrue(AppDriver.visibleTexts(search).contains("GZMT    600519"));

		// The first row after any header views, which is the single match.
		tap(search.listView.getChildAt(search.listView.getHeaderViewsCount()));
		assertTrue(search.isFinishing());
		assertFalse(keyboardShown(search));
		assertEquals(1, shadowOf(search).getResultCode());
		// The picked stock comes back with result code 1 and its market-prefixed key as the code
		// extra.
		assertEquals("sh600519", shadowOf(search).getResultIntent().getStringExtra("code"));

		// Hands the result back as the system would; main then adds the stock and fetches its
		// quote, so the test waits up to 5000 ms and then expects a price above zero.
		shadowOf(main).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		assertTrue(AppDriver.waitFor(() -> inCurrentGroup("600519") != null, 5000));
		assertEquals("贵州茅台", inCurrentGroup("600519").getName());
		assertTrue(inCurrentGroup("600519").getPrice() > 0);
	}

	@Test
	public void searchIconCancelsWithNoStock() {
		SearchViewActivity search = open();
		type(search, "600");
		assertTrue(AppDriver.waitFor(() -> names(search).size() == 3, 3000));
		int stocks = AppConfig.groups.get(AppConfig.currentGroup).getStocks().size();

		// The search icon finishes the screen with an empty code, which main must treat as picking
		// nothing.
		search.findViewById(R.id.searchIcon).performClick();
		assertTrue(search.isFinishing());
		assertFalse(keyboardShown(search));
		assertEquals("", shadowOf(search).getResultIntent().getStringExtra("code"));
		// The request count is taken before main gets the result, so an equal count afterwards
		// shows main sent no request.
		int requests = server.log.size();
		shadowOf(main).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		AppDriver.idle(100);
		assertEquals(stocks, AppConfig.groups.get(AppConfig.currentGroup).getStocks().size());
		assertEquals(requests, server.log.size());
	}

	@Test
	public void numbersMatchCodePrefixesLettersPinyinInitialsAndHanziNames() {
		SearchViewActivity search = open();
		// In each case the first element is the query and the rest are the names it must return.
		String[][] cases = {
				{ "600", "浦发银行", "招商银行", "贵州茅台" },
				// the same code in two markets
				{ "000001", "上证指数", "平安银行" },
				// pinyin initials from the start, either case: not 上证指数 (SZZS)
				{ "zS", "招商银行" },
				{ "中", "中小板指", "中国平安", "中证2506" } };
		for (String[] c : cases) {
			type(search, c[0]);
			List<String> expected = sorted(Arrays.copyOfRange(c, 1, c.length));
			assertTrue(c[0] + " gave " + names(search), AppDriver.waitFor(() -> names(search).equals(expected), 3000));
		}
	}

	@Test
	public void resultsComeTwentyAtATimeAndMoreAtTheListsEnd() {
		// Puts 45 stocks, 688001 to 688045, straight into the cache; %03d pads the numbers to
		// three digits.
		for (int i = 1; i <= 45; i++) {
			Stock stock = new Stock();
			stock.setCode(String.format("688%03d", i));
			stock.setName("科创" + i);
			stock.setPyName("KC" + i);
			stock.setMarket("sh");
			stock.setKey("sh" + stock.getCode());
			SearchViewActivity.itemCache.put(stock.getKey(), stock);
		}
		SearchViewActivity search = open();
		type(search, "688");
		assertTrue(AppDriver.waitFor(() -> search.listView.s().getCount() == 20, 3000));
		AppDriver.frames(search, 300);
		assertEquals(20, search.listView.s().getCount());

		// each time the list is scrolled to its end: 20 more, then the last 5, then no more
		for (int rows : new int[] { 40, 45, 45 }) {
			// Selecting the last row scrolls the list to its end, which loads the next page: 20
			// becomes 40, then 45, and a third scroll leaves it at 45.
			search.listView.setSelection(search.listView.getHeaderViewsCount() + search.listView.s().getCount() - 1);
			AppDriver.frames(search, 100);
			assertTrue(rows + " rows, not " + search.listView.s().getCount(),
					AppDriver.waitFor(() -> search.listView.s().getCount() == rows, 3000));
		}
		AppDriver.frames(search, 300);
		assertEquals(45, search.listView.s().getCount());
		// That text no longer shows once all 45 rows are loaded.
		assertFalse(AppDriver.visibleTexts(search).contains("加载更多"));

		// a new query starts the list over
		type(search, "68801");
		// The prefix 68801 matches only 688010 to 688019, so ten rows come back, fewer than one
		// page.
		assertTrue(AppDriver.waitFor(() -> search.listView.s().getCount() == 10, 3000));
		assertEquals(sorted("科创10", "科创11", "科创12", "科创13", "科创14", "科创15", "科创16", "科创17", "科创18", "科创19"),
				names(search));
	}

	@Test
	public void closingTheScreenEndsItsSearchThreads() {
		// A snapshot of the threads taken before the search, so only threads the search started
		// are checked.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		main.findViewById(R.id.iv_menu).performClick();
		ActivityController<SearchViewActivity> screen = Robolectric.buildActivity(SearchViewActivity.class,
				shadowOf(main).getNextStartedActivityForResult().intent).setup();
		type(screen.get(), "600");
		AppDriver.idle(600);
		screen.pause().stop().destroy();
		// Only new threads named with the pool- prefix have to end, within 3000 ms of the screen
		// being destroyed.
		assertTrue(AppDriver.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> !before.contains(t) && t.getName().startsWith("pool-")), 3000));
	}
}
