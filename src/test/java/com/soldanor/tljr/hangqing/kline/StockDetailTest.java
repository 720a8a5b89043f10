/*
 * Drives the stock detail screen (OneGuActivity) and the full-screen K line activity under
 * Robolectric, against a StandInServer started fresh for each test. Each test opens the screen
 * from an intent or from the home grid, then polls with AppDriver.waitFor until the asynchronous
 * loads reach the views. Chart contents are read by reflection on the first data set's entries,
 * and request counts come from the server's log. Tests edit the server's stock state between
 * refreshes to see reloaded values, and pause or resume the activity controller to check that
 * periodic reloads stop and restart. The last test groups daily bars into weeks and months
 * directly, without a screen.
 */
package com.soldanor.tljr.hangqing.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.soldanor.tljr.AppDriver;
import com.soldanor.tljr.R;
import com.soldanor.tljr.SearchViewActivity;
import com.soldanor.tljr.WebActivity;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.model.Stock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The stock detail screen (OneGuActivity) and the full-screen K line, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StockDetailTest {
	/**
	 * Recreated for every test; tests count requests in its log and edit its state JSON to change
	 * what later requests return.
	 */
	private StandInServer server;

	@Before
	public void start() throws Exception {
		// Clears the static search cache so the Stock that the fund case stores does not carry
		// over into another test.
		AutoLogin.autoLoginAllowed = true;
		SearchViewActivity.itemCache.clear();
		server = StandInServer.start();
	}

	@After
	public void stop() {
		// The cache is cleared again after the server stops because itemCache is static and
		// outlives this test instance.
		server.stop();
		SearchViewActivity.itemCache.clear();
	}

	/** Opens the screen with the extras the stock rows put (type 1 from the index grids). */
	private static ActivityController<OneGuActivity> open(String market, String code, String name, String key, int type) {
		// The type extra is put only when it is nonzero, so type 0 leaves it absent rather than
		// set to 0. setup() runs create through resume, and the short idle lets the first loads
		// start before callers poll.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneGuActivity.class).putExtra("code", code)
				.putExtra("market", market).putExtra("name", name).putExtra("key", key);
		if (type != 0) {
			intent.putExtra("type", type);
		}
		ActivityController<OneGuActivity> screen = Robolectric.buildActivity(OneGuActivity.class, intent).setup();
		AppDriver.idle(50);
		return screen;
	}

	private static OneGuActivity moutai() {
		// Returns only once the price view has text, that is, once the first quote load has
		// finished; waitFor gives up after 10 s and the assert fails.
		OneGuActivity detail = open("sh", "600519", "贵州茅台", "sh600519", 0).get();
		assertTrue(AppDriver.waitFor(() -> text(detail, R.id.statusView1).length() > 0, 10000));
		return detail;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The value shown right of a label of the quote panel. */
	private static String beside(Activity activity, String label) {
		// findViewsWithText also matches views that only contain the label, so the loop keeps the
		// exact match whose row has a next sibling and reads that sibling; the cast is needed
		// because the method takes an ArrayList.
		List<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, label, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			ViewGroup row = (ViewGroup) view.getParent();
			if (((TextView) view).getText().toString().equals(label) && row.indexOfChild(view) + 1 < row.getChildCount()) {
				return ((TextView) row.getChildAt(row.indexOfChild(view) + 1)).getText().toString();
			}
		}
		// Reached when no exact label has a view to its right, so a missing figure fails with its
		// label named.
		throw new AssertionError("no label " + label);
	}

	private static List<String> titles(LinearLayout list) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Each child of the news or notice container is one item row holding a title view.
			titles.add(((TextView) list.getChildAt(i).findViewById(R.id.details_layout_history_item_title)).getText().toString());
		}
		return titles;
	}

	/** The values the chart's (first) data set holds. */
	private static List<Float> values(Chart chart) throws Exception {
		// entries is a private field of DataSet, read by reflection to get every entry of the
		// first set; a chart without data would throw here, which valuesOf avoids.
		Field entries = DataSet.class.getDeclaredField("entries");
		entries.setAccessible(true);
		List<Float> values = new ArrayList<Float>();
		for (Object entry : (List<?>) entries.get(chart.getData().getDataSets().get(0))) {
			values.add(((Entry) entry).getVal());
		}
		return values;
	}

	private int requests(String path) {
		int n = 0;
		// Counts every logged request whose text contains the path, so a path also matches
		// requests with query strings; the scan runs over an array copy of the log.
		for (String request : server.log.toArray(new String[0])) {
			n += request.contains(path) ? 1 : 0;
		}
		return n;
	}

	private JSONObject stock(String key) {
		// Returns the server's own JSON object for the key, so a put on it changes what the next
		// request returns; an unknown key fails with that key as the message.
		for (Object stock : ((JSONObject) server.state.get("stocks")).getJSONArray("stocks")) {
			if (((JSONObject) stock).getString("key").equals(key)) {
				return (JSONObject) stock;
			}
		}
		throw new AssertionError(key);
	}

	private static void tap(View view, float x, float y, float... moves) {
		// Sends a down at (x, y), one move per value in moves along x with y fixed, and an up
		// where the last move ended. For example, tap(bar, 5, 5, 100, 200) presses at x 5, moves
		// to 100 and then 200, and releases at 200.
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		for (float to : moves) {
			view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, to, y, 0));
			x = to;
		}
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The name in the first cell of the home index grid. */
	private static String cell(GridView grid) {
		// Returns an empty string while the grid has no children, so waitFor can poll before the
		// adapter fills it.
		return grid.getChildCount() == 0 ? "" : ((TextView) grid.getChildAt(0).findViewById(R.id.home_item_stock_name)).getText().toString();
	}

	@Test
	public void indexCellsOpenTheStockAndFuturesShowNoCharts() throws Exception {
		MainActivity main = AppDriver.startToMain();
		GridView grid = (GridView) main.findViewById(R.id.themeGridView1);
		assertTrue(AppDriver.waitFor(() -> cell(grid).equals("上证指数"), 10000));
		// The click should start OneGuActivity; follow waits up to 5 s for that started activity.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		OneGuActivity detail = AppDriver.follow(main, OneGuActivity.class, 5000);
		assertEquals("上证指数", text(detail, R.id.text_title));
		// The second title line shows the key and quote time only after the quote arrives.
		assertTrue(AppDriver.waitFor(() -> text(detail, R.id.text_title2).equals("sh000001 (2025-06-13 15:00:00)"), 10000));
		assertEquals("3372.57", text(detail, R.id.statusView1));
		// the minute chart of the day: 241 points from the open to the last price, volume under it
		assertTrue(AppDriver.waitFor(() -> detail.minuteController.points.size() == 241, 10000));
		// The price line holds 241 minute values: the first is the opening minute and the last
		// equals the price shown in the panel; the volume chart has one bar per minute.
		List<Float> minute = values((LineChart) detail.findViewById(R.id.tab1));
		assertEquals(241, minute.size());
		assertEquals(3303.69f, minute.get(0), 0.001f);
		assertEquals(3372.57f, minute.get(240), 0.001f);
		assertEquals(241, values((BarChart) detail.findViewById(R.id.barchart)).size());
		// The title bar's first button finishes the screen.
		detail.findViewById(R.id.oneguactivity_btn1).performClick();
		assertTrue(detail.isFinishing());

		// After this button, the first cell of the same grid holds a futures contract.
		main.findViewById(R.id.home_button_shanghai).performClick();
		assertTrue(AppDriver.waitFor(() -> cell(grid).equals("沪深2506"), 10000));
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		OneGuActivity future = AppDriver.follow(main, OneGuActivity.class, 5000);
		assertEquals("沪深2506", text(future, R.id.text_title));
		assertTrue(AppDriver.waitFor(() -> text(future, R.id.statusView1).equals("4020.65"), 10000));
		// For the contract, the period tabs and the volume chart are hidden rather than drawn
		// empty.
		assertEquals(View.GONE, future.findViewById(R.id.tabhost).getVisibility());
		assertEquals(View.GONE, future.findViewById(R.id.barchart).getVisibility());
		// onKeyDown is called directly with BACK and finishes the screen as well.
		future.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(future.isFinishing());
	}

	@Test
	public void quotePanelShowsEachFigureUnderItsLabelAndReloads() {
		ActivityController<OneGuActivity> screen = open("sh", "600519", "贵州茅台", "sh600519", 0);
		OneGuActivity detail = screen.get();
		assertTrue(AppDriver.waitFor(() -> text(detail, R.id.statusView1).length() > 0, 10000));
		// Each pair is a label and the text expected to its right; the label is also the assert
		// message, so a failure names the figure.
		String[][] figures = { { "今开", "1360.17" }, { "昨收", "1359.59" }, { "最高", "1369.55" }, { "最低", "1354.05" },
				{ "成交量", "1.95万手" }, { "成交额", "26.53亿" }, { "换手率", "0.16%" }, { "振幅", "1.14%" }, { "市盈率", "19.81" },
				{ "每股收益", "68.64" }, { "每股净资产", "198.03" }, { "总市值", "17074.82亿" }, { "流通市值", "17074.82亿" } };
		for (String[] figure : figures) {
			assertEquals(figure[0], figure[1], beside(detail, figure[0]));
		}
		// 1359.46 against the previous close of 1359.59 gives -0.13, and -0.13 / 1359.59 is about
		// -0.0096%, shown rounded as -0.01%; a fall is drawn in greenColor.
		assertEquals("1359.46", text(detail, R.id.statusView1));
		assertEquals("-0.13", text(detail, R.id.statusView2));
		assertEquals("-0.01%", text(detail, R.id.statusView3));
		assertEquals(AppUtil.greenColor, ((TextView) detail.findViewById(R.id.statusView1)).getCurrentTextColor());
		assertEquals("sh600519 (2025-06-13 15:00:00)", text(detail, R.id.text_title2));
		assertTrue(text(detail, R.id.statusView).endsWith("更新"));

		// the refresh button turns and reloads
		stock("sh600519").getJSONObject("quote").put("price", 1388.88);
		// The price was changed on the server before the click, so 1388.88 can only come from a
		// reload; the button carries an animation while it loads.
		detail.findViewById(R.id.oneguactivity_btn2).performClick();
		assertTrue(detail.findViewById(R.id.oneguactivity_btn2).getAnimation() != null);
		assertTrue(AppDriver.waitFor(() -> text(detail, R.id.statusView1).equals("1388.88"), 10000));
		// 1388.88 is above the previous close of 1359.59, so the price turns redColor.
		assertEquals(AppUtil.redColor, ((TextView) detail.findViewById(R.id.statusView1)).getCurrentTextColor());

		// every 30 s the panel and the minute chart reload
		stock("sh600519").getJSONObject("quote").put("price", 1390.5);
		// Minute requests are counted before the main looper advances 30 s, so exactly one more
		// shows that one timer tick reloaded both the panel and the chart.
		int minutes = requests("/api/minute");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertTrue(AppDriver.waitFor(() -> text(detail, R.id.statusView1).equals("1390.5"), 10000));
		assertTrue(AppDriver.waitFor(() -> requests("/api/minute") == minutes + 1, 10000));

		// not while another screen is in front; again on return
		screen.pause();
		int quotes = requests("/api/stock/linfo");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		AppDriver.idle(300);
		assertEquals(quotes, requests("/api/stock/linfo"));
		screen.resume();
		assertTrue(AppDriver.waitFor(() -> requests("/api/stock/linfo") == quotes + 1, 10000));
	}

	@Test
	public void periodTabsDrawEachPeriodFromTheServersBars() throws Exception {
		OneGuActivity detail = moutai();
		TabHost tabs = (TabHost) detail.findViewById(R.id.tabhost);
		// charts, periods and counts share one index; the loop starts at 1 because the minute
		// chart at index 0 loaded on open.
		int[] charts = { R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5 };
		String[] periods = { "minute", "fiveday", "diary", "week", "mouth" };
		// (the minute chart loaded at the start) five days of five-minute points, 60 daily bars, 12 weeks, 4 months
		int[] counts = { 241, 245, 60, 12, 4 };
		for (int tab = 1; tab < 5; tab++) {
			// Copies tab into i because the lambda needs an effectively final variable.
			int i = tab;
			tabs.setCurrentTab(i);
			Chart chart = (Chart) detail.findViewById(charts[i]);
			// valuesOf gives -1 until the chart has data, so the wait ends only at the expected
			// count; selecting a tab also sets currentPeriod to that period's name.
			assertTrue(periods[i], AppDriver.waitFor(() -> counts[i] == valuesOf(chart), 10000));
			assertEquals(periods[i], detail.currentPeriod);
			// Only the chart of the selected tab is visible; the other four are hidden.
			for (int other : charts) {
				assertEquals(other == charts[i], detail.findViewById(other).getVisibility() == View.VISIBLE);
			}
		}
		// The 60 daily values run from oldest to latest, and the latest matches the quoted price
		// of 1359.46.
		List<Float> days = values((Chart) detail.findViewById(R.id.tab3));
		assertEquals(1453.7f, days.get(0), 0.001f);
		assertEquals(1359.46f, days.get(59), 0.001f);
		assertTrue(detail.dailyKController.getChart().getData() instanceof CandleData);
		// the shared volume chart shows the volume of the period shown last
		Chart volume = (Chart) detail.findViewById(R.id.barchart);
		assertTrue(volume.getData() instanceof BarData);
		// The month tab was shown last, so the volume chart holds its 4 bars.
		assertEquals(4, valuesOf(volume));
		// the week and month charts group the daily bars already loaded: one request for all three
		assertEquals(1, requests("/api/diary"));
		// The first five-day point falls on the first of the five trading days shown.
		assertEquals("2025-06-09", AppUtil.formatDate(detail.fiveDayController.points.get(0).getTime()));
	}

	/**
	 * Lets lambdas call values, which throws checked exceptions; -1 marks a chart without data so
	 * it never equals an expected count.
	 */
	private static int valuesOf(Chart chart) {
		try {
			return chart.getData() == null ? -1 : values(chart).size();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void optionsMenuTogglesTheChartsAndSavesTheImage() {
		OneGuActivity detail = moutai();
		// Waits for minute points and renders frames so the charts have data and a size before the
		// menu acts on them.
		assertTrue(AppDriver.waitFor(() -> detail.minuteController.points.size() > 0, 10000));
		AppDriver.frames(detail, 100);
		Menu menu = new RoboMenu(detail);
		detail.onCreateOptionsMenu(menu);
		// All 11 items are added, and an overflow entry appears among the visible texts.
		assertEquals(11, menu.size());
		assertTrue(AppDriver.visibleTexts(detail).contains("[More options]"));
		Chart minute = (Chart) detail.findViewById(R.id.tab1);
		Chart month = (Chart) detail.findViewById(R.id.tab5);
		BarChart volume = (BarChart) detail.findViewById(R.id.barchart);
		// Each menu item acts on all three charts alike: toggleVisibility turns highlighting off,
		// separateAxis makes the left axis start at zero, and toggleHighlight turns on value
		// drawing for the volume set.
		shadowOf(detail).clickMenuItem(R.id.toggleVisibility);
		assertFalse(minute.isHighlightEnabled() || month.isHighlightEnabled() || volume.isHighlightEnabled());
		shadowOf(detail).clickMenuItem(R.id.separateAxis);
		assertTrue(minute.getAxisLeft().isStartAtZeroEnabled() && month.getAxisLeft().isStartAtZeroEnabled() && volume.getAxisLeft().isStartAtZeroEnabled());
		shadowOf(detail).clickMenuItem(R.id.toggleHighlight);
		assertTrue(volume.getData().getDataSets().get(0).isDrawValuesEnabled());
		shadowOf(detail).clickMenuItem(R.id.saveToGallery);
		// The result of saving is reported only by toast, so the latest toast text is checked.
		assertEquals("Saving SUCCESSFUL!", ShadowToast.getTextOfLatestToast());
		// a futures contract shows no chart: nothing to save
		OneGuActivity future = open("if", "IF2506", "沪深2506", "ifIF2506", 1).get();
		shadowOf(future).clickMenuItem(R.id.saveToGallery);
		assertEquals("Saving FAILED!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newsAndNoticeTabsListTheStocksItemsThatOpen() {
		OneGuActivity detail = moutai();
		// News fills newsContainer on open; notices are checked after the second tab of tabhost2
		// is selected.
		assertTrue(AppDriver.waitFor(() -> detail.newsContainer.getChildCount() == 2, 10000));
		assertEquals(List.of("贵州茅台：2024年度每股派发现金红利27.67元", "白酒股集体回调 贵州茅台跌逾1%"), titles(detail.newsContainer));
		((TabHost) detail.findViewById(R.id.tabhost2)).setCurrentTab(1);
		assertTrue(AppDriver.waitFor(() -> detail.noticeContainer.getChildCount() == 2, 10000));
		assertEquals(List.of("贵州茅台：2024年年度权益分派实施公告", "贵州茅台：2024年年度股东大会决议公告"), titles(detail.noticeContainer));
		// Tapping a notice starts WebActivity with the item's url and the stock's name as extras;
		// getNextStartedActivity returns that intent without launching the activity.
		detail.noticeContainer.getChildAt(0).performClick();
		Intent web = shadowOf(detail).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://notice.example/600519/20250612.html", web.getStringExtra("url"));
		assertEquals("贵州茅台", web.getStringExtra("name"));
	}

	/** The channel and arguments each kind of stock asks the news server for (type 1: from the index grids). */
	@Test
	public void newsChannelFollowsTheMarketAndTheKindOfStock() {
		// Each case holds market, code, name, type, the news channel path and the expected first
		// headline. Type 1 cases use market plus code as the key, while the type 0 fund opens with
		// jj510300.
		String[][] cases = { { "sz", "399001", "深证成指", "1", "zhqxw", "沪指放量收涨1.2% 银行保险板块领涨" },
				{ "hk", "HSI", "恒生指数", "1", "qqnews", "港股恒生指数收涨 科技股表现分化" },
				{ "us", "DJI", "道琼斯", "1", "qqnews", "美联储维持利率不变 点阵图显示年内或降息两次" },
				{ "if", "IF2506", "沪深2506", "1", "qihua", "股指期货主力合约全线收涨 IF合约升水收窄" },
				{ "sh", "510300", "沪深300ETF", "0", "jjsw", "公募基金费率改革第三阶段落地" } };
		// The fund Stock goes into the search cache under the key that the type 0 case opens with.
		Stock fund = new Stock();
		fund.setKey("jj510300");
		SearchViewActivity.itemCache.put("jj510300", fund);
		for (String[] c : cases) {
			// The count for each channel is taken before each open, so every screen must make
			// exactly one request to its own channel.
			int asked = requests("/QhWebNewsServer/" + c[4]);
			OneGuActivity detail = open(c[0], c[1], c[2], c[3].equals("1") ? c[0] + c[1] : "jj510300", Integer.parseInt(c[3])).get();
			assertTrue(c[2], AppDriver.waitFor(() -> detail.newsContainer.getChildCount() > 0, 10000));
			assertEquals(c[2], c[5], titles(detail.newsContainer).get(0));
			assertEquals(asked + 1, requests("/QhWebNewsServer/" + c[4]));
			// the notice tab: type 1 reloads the same channel into the news list
			((TabHost) detail.findViewById(R.id.tabhost2)).setCurrentTab(1);
			// For type 1 the notice tab requests the news channel a second time and leaves the
			// notice list empty; the extra idle gives any late notice load time to show before
			// zero is asserted.
			if (c[3].equals("1")) {
				assertTrue(AppDriver.waitFor(() -> requests("/QhWebNewsServer/" + c[4]) == asked + 2, 10000));
				AppDriver.idle(200);
				assertEquals(0, detail.noticeContainer.getChildCount());
			} else {
				// The fund case shows 基金 plus its code as the subtitle and lists one notice.
				assertEquals("基金510300", text(detail, R.id.text_title2));
				assertTrue(AppDriver.waitFor(() -> detail.noticeContainer.getChildCount() == 1, 10000));
				assertEquals("沪深300ETF：2025年第一次收益分配公告", titles(detail.noticeContainer).get(0));
			}
		}
	}

	@Test
	public void fullScreenKLineShowsThePeriodAndItsBarPicksTheRange() throws Exception {
		OneGuActivity detail = moutai();
		((TabHost) detail.findViewById(R.id.tabhost)).setCurrentTab(3);
		// Waits for 12 weekly candles and draws frames so the week period is current and has data
		// before openKLine runs.
		assertTrue(AppDriver.waitFor(() -> detail.weekKController.getCandles().size() == 12, 10000));
		AppDriver.frames(detail, 100);
		// nothing in the app calls openKLine yet: the intent it builds opens this period full screen
		detail.openKLine();
		KLineGraphActivity full = AppDriver.follow(detail, KLineGraphActivity.class, 5000);
		assertEquals("贵州茅台", text(full, R.id.txt_kname));
		// Only chart4 is visible full screen, matching the week tab selected on the detail screen.
		for (int chart : new int[] { R.id.chart1, R.id.chart2, R.id.chart3, R.id.chart4, R.id.chart5 }) {
			assertEquals(chart == R.id.chart4, full.findViewById(chart).getVisibility() == View.VISIBLE);
		}
		Chart weeks = (Chart) full.findViewById(R.id.chart4);
		AppDriver.frames(full, 100);
		// The full-screen week chart holds the same values as the detail screen's week chart.
		assertEquals(values((Chart) detail.findViewById(R.id.tab4)), values(weeks));

		// drag the left thumb to the middle: the second half of the weeks shows, their volume under them
		SeekBarPressure bar = (SeekBarPressure) full.findViewById(R.id.seekBar1);
		// Pressing at half of the bar's height minus 2, near the left end, grabs the left thumb;
		// it then moves to a quarter and then half of the width. With 12 weeks, a left thumb at
		// the middle starts the range at index 6, so 6 weeks and 6 volume bars remain.
		int thumb = bar.getHeight() - 2;
		tap(bar, thumb / 2f, thumb / 2f, bar.getWidth() / 4f, bar.getWidth() / 2f);
		AppDriver.frames(full, 100);
		assertEquals(values((Chart) detail.findViewById(R.id.tab4)).subList(6, 12), values(weeks));
		assertEquals(6, values((BarChart) full.findViewById(R.id.chart6)).size());
		// a later layout pass keeps the range
		bar.requestLayout();
		AppDriver.frames(full, 100);
		assertEquals(values((Chart) detail.findViewById(R.id.tab4)).subList(6, 12), values(weeks));
		// The back image finishes the full-screen activity.
		full.findViewById(R.id.img_kfanhui).performClick();
		assertTrue(full.isFinishing());
	}

	/** Weeks and months from daily bars: first open, last close, extreme high and low, summed volume. */
	@Test
	public void dailyBarsGroupIntoWeeksAndMonths() {
		// Wed 04-23 .. Fri 04-25, Mon 04-28 .. Wed 04-30, a holiday, Tue 05-06, Fri 05-09, Mon 05-12
		String[] dates = { "2025-04-23", "2025-04-25", "2025-04-28", "2025-04-30", "2025-05-06", "2025-05-09", "2025-05-12" };
		float[][] ohlc = { { 10, 11, 9, 10.5f }, { 10.5f, 12, 10, 11 }, { 11, 11.5f, 8, 9 }, { 9, 10, 8.5f, 9.5f },
				{ 9.5f, 13, 9.4f, 12 }, { 12, 12.5f, 11, 11.2f }, { 11.2f, 11.8f, 10.9f, 11.5f } };
		// The KlineChart is built with a new Handler and an unattached chart only so its candles
		// list and regroupByWeek can be used.
		KlineChart weeks = new KlineChart(new android.os.Handler(),
				new com.github.mikephil.charting.charts.CandleStickChart(RuntimeEnvironment.getApplication()), "sh", "600000");
		ArrayList<KlineItem> days = new ArrayList<KlineItem>();
		for (int i = 0; i < dates.length; i++) {
			KlineItem day = new KlineItem();
			day.setTime(java.time.LocalDate.parse(dates[i]).atTime(15, 0).atZone(java.time.ZoneId.of("Asia/Shanghai"))
					.toInstant().toEpochMilli());
			day.setDate(dates[i]);
			day.setOpen(ohlc[i][0]);
			day.setHigh(ohlc[i][1]);
			day.setLow(ohlc[i][2]);
			day.setClose(ohlc[i][3]);
			day.setVolume(100 * (i + 1));
			days.add(day);
		}
		// the same weeks where the locale's week starts on Sunday or on Monday
		java.util.Locale locale = java.util.Locale.getDefault();
		for (java.util.Locale weekStart : new java.util.Locale[] { java.util.Locale.US, java.util.Locale.GERMANY }) {
			java.util.Locale.setDefault(weekStart);
			// regroupByWeek regroups the candles list in place, so the list is refilled with the
			// daily bars before each run.
			weeks.candles.clear();
			weeks.candles.addAll(days);
			weeks.regroupByWeek();
			java.util.Locale.setDefault(locale);
			// The first week is bars 0 and 1: open 10, high max(11, 12) = 12, low min(9, 10) = 9,
			// close 11, volume 100 + 200 = 300. The third week is bars 4 and 5: volume 500 + 600 =
			// 1100. Each week takes the date of its first bar.
			assertEquals("[2025-04-23 10.0 12.0 9.0 11.0 300, 2025-04-28 11.0 11.5 8.0 9.5 700, "
					+ "2025-05-06 9.5 13.0 9.4 11.2 1100, 2025-05-12 11.2 11.8 10.9 11.5 700]", describe(weeks.candles));
		}
		CandleChartPanel months = new CandleChartPanel(new android.os.Handler(),
				new com.github.mikephil.charting.charts.CandleStickChart(RuntimeEnvironment.getApplication()), "sh", "600000");
		// Months are labelled year-month: bars 0 to 3 give open 10, high 12, low 8, close 9.5 and
		// volume 100 + 200 + 300 + 400 = 1000; bars 4 to 6 give volume 1800.
		assertEquals("[25-04 10.0 12.0 8.0 9.5 1000, 25-05 9.5 13.0 9.4 11.5 1800]", describe(months.regroup(days)));
	}

	/**
	 * Gives one entry per bar, as date, open, high, low, close and volume, joined by
	 * List.toString, so floats print as 10.0.
	 */
	private static String describe(List<KlineItem> bars) {
		List<String> text = new ArrayList<String>();
		for (KlineItem bar : bars) {
			text.add(bar.getDate() + " " + bar.getOpen() + " " + bar.getHigh() + " " + bar.getLow() + " " + bar.getClose() + " "
					+ bar.getVolume());
		}
		return text.toString();
	}
}
