/*
 * Tests the home tab of MainActivity against the data that StandInServer holds, such as news.json
 * and the quote prices in server.state. The app keeps banner, channel and category values in
 * static fields; the test captures them when it is constructed and puts them back in stop. Time is
 * driven in two ways. seconds() only moves the looper clock, so a reply waiting on another thread
 * stays out. within() moves 100 ms of looper time per step with a short real sleep, so replies get
 * in. homeQuoteRequests and news read the server's request log and its data, and the assertions
 * are checked against those.
 */
package com.soldanor.tljr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.hangqing.kline.OneGuActivity;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.news.HuanQiuShiShi;
import com.soldanor.tljr.shouye.BannerPanel;
import com.soldanor.tljr.shouye.HomeNewsPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The home tab: banner, index grid, home watchlist and home news, and the 1-second loop that drives them. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
	private final String[][] banner = { BannerPanel.imageUrls, BannerPanel.linkUrls, BannerPanel.titles };
	private final String category = HuanQiuShiShi.currentCategory;
	private StandInServer server;

	@Before
	public void start() throws Exception {
		AutoLogin.autoLoginAllowed = true;
		server = StandInServer.start();
	}

	@After
	public void stop() {
		// The server is stopped first and the statics are reset afterwards, so the next test
		// starts from the values captured above, with bannerInfo empty and the home channel at 0.
		AppDriver.stopServer(server);
		StartActivity.bannerInfo = "";
		BannerPanel.imageUrls = banner[0];
		BannerPanel.linkUrls = banner[1];
		BannerPanel.titles = banner[2];
		HomeNewsPanel.currentSpecies = 0;
		HuanQiuShiShi.currentCategory = category;
	}

	/** The splash, left to finish, and the main screen it opens, in its controller (to pause and resume it). */
	private static ActivityController<MainActivity> startMain() {
		// This does the same as AppDriver.follow but keeps the ActivityController so that tests
		// can pause and resume the screen. Unlike follow, it does not check which class was
		// started.
		StartActivity splash = AppDriver.launch();
		Intent[] next = new Intent[1];
		assertTrue(AppDriver.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 20000));
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
		AppDriver.idle(100);
		return main;
	}

	private static void seconds(int n) {
		// Only the looper clock moves here, with no real sleep, so replies from worker threads are
		// not let in until a later call sleeps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
	}

	/** Lets the home loop run, a tenth of a second at a time with the replies let in, until the condition holds. */
	private static boolean within(int seconds, BooleanSupplier condition) {
		// The step count is seconds * 10. For example, within(6, ...) allows 60 steps and checks
		// the condition 61 times, with the last check after 6 s of looper time.
		for (int step = 0; !condition.getAsBoolean(); step++) {
			if (step == seconds * 10) {
				return false;
			}
			// 95 ms plus the 5 ms inside idle(5) makes every step exactly 100 ms of looper time,
			// so the timings asserted elsewhere line up to the 100 ms tolerance.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(95));
			AppDriver.idle(5);
		}
		return true;
	}

	private static String text(View parent, int id) {
		// This throws if the id is missing or is not a TextView.
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static String text(MainActivity main, int id) {
		return text(main.getWindow().getDecorView(), id);
	}

	private static int background(View view) {
		// The check compares which drawable resource the background was created from, not the
		// pixels it draws.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static View cell(GridView grid, int i) {
		// With a null convertView, each call asks the adapter for a new cell built from its
		// current data, whether or not the grid has laid out its children.
		return grid.getAdapter().getView(i, null, grid);
	}

	/** The texts of one view id in each child of the container (the watchlist's "+" has none). */
	private static List<String> column(ViewGroup container, int id) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < container.getChildCount(); i++) {
			// A child without this id, such as the watchlist's "+", is skipped instead of causing
			// an error.
			if (container.getChildAt(i).findViewById(id) != null) {
				texts.add(text(container.getChildAt(i), id));
			}
		}
		return texts;
	}

	private int homeQuoteRequests() {
		int n = 0;
		// The count runs over an array copy of the log, so requests logged while it counts do not
		// change this loop.
		for (String request : server.log.toArray(new String[0])) {
			// Only POSTs to the home quote URL are counted. Requests for other screens' quotes do
			// not move the count.
			n += request.startsWith("POST quotes.example:4000/api/stock/linfo") ? 1 : 0;
		}
		return n;
	}

	/** The channel's news as the stand-in holds it, newest first. */
	private List<JSONObject> news(int species) {
		JSONObject data = (JSONObject) server.data("news.json");
		// The channels array maps a species index to a key in the "news" object, and that key
		// holds the channel's items.
		JSONArray items = data.getJSONObject("news").getJSONArray(data.getJSONArray("channels").getString(species));
		List<JSONObject> news = items.toJavaList(JSONObject.class);
		// This is a string comparison of "time", so the list is newest first only when the times
		// sort the same way as text as they do as dates.
		news.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
		return news;
	}

	/** n banners as the online config gives them. */
	private static String banners(int n) {
		JSONArray banners = new JSONArray();
		for (int i = 0; i < n; i++) {
			// Banner i gets picture i.png, link topic/i.html and title 专题i. For example,
			// banners(2) makes entries 0 and 1.
			banners.add(new JSONObject().fluentPut("picUrl", "http://assets.example/banner/" + i + ".png")
					.fluentPut("toUrl", "http://news.example/topic/" + i + ".html").fluentPut("title", "专题" + i));
		}
		return banners.toJSONString();
	}

	private static List<String> titles(List<JSONObject> news, int from, int to) {
		List<String> titles = new ArrayList<String>();
		// from is inclusive and to is exclusive, so titles(news, 0, 6) gives the six newest
		// titles.
		for (JSONObject item : news.subList(from, to)) {
			titles.add(item.getString("title"));
		}
		return titles;
	}

	@Test
	public void bannerTurnsEveryFiveSecondsOnTheHomePageWrapsAtTheLastAndOpensItsLink() throws Exception {
		ActivityController<MainActivity> controller = startMain();
		MainActivity main = controller.get();
		ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
		LinearLayout dots = (LinearLayout) main.findViewById(R.id.llyDot);
		// The page count comes from the banner_image array resource, which supplies the banners
		// before any online config arrives.
		int pages = main.getResources().obtainTypedArray(R.array.banner_image).length();
		assertEquals(pages, pager.getAdapter().getCount());
		assertEquals(pages, dots.getChildCount());

		// one page every 5 s, back to page 0 after the last, round after round; the dots follow
		long[] turned = new long[2 * pages + 1];
		// turned has 2 * pages + 1 slots so that index turn can be used directly, leaving slot 0
		// unused. With 4 pages, turns 1 to 8 expect pages 1, 2, 3, 0, 1, 2, 3, 0.
		for (int turn = 1; turn <= 2 * pages; turn++) {
			int next = turn % pages;
			// Six seconds per turn is enough to cover the 5 s period plus the 100 ms step of
			// within.
			assertTrue(within(6, () -> pager.getCurrentItem() == next));
			turned[turn] = SystemClock.uptimeMillis();
			assertEquals(R.drawable.page_indicator_focused, background(dots.getChildAt(next)));
			// The dot of the page just left returns to its plain drawable. On turn 1 that dot is
			// page 0.
			assertEquals(R.drawable.page_indicator, background(dots.getChildAt((turn - 1) % pages)));
			if (turn > 1) {
				// Turn times are read from SystemClock.uptimeMillis, which follows the looper
				// clock. The 100 ms tolerance matches the step size of within.
				assertEquals(5000, turned[turn] - turned[turn - 1], 100);
			}
		}
		// off the home page it stays
		AppDriver.selectTab(main, 2);
		// Ten seconds would be two turns if the banner kept running, and the pager sits at (2 *
		// pages) % pages = 0 both before and after.
		seconds(10);
		AppDriver.selectTab(main, 0);
		assertEquals(0, pager.getCurrentItem());

		// the page shown: page 0 lies at the pager's left edge
		View shown = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The last child at left 0 wins the loop. With the pager back on item 0, that child is
			// page 0.
			shown = pager.getChildAt(i).getLeft() == 0 ? pager.getChildAt(i) : shown;
		}
		shown.performClick();
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://www.taobao.com", web.getStringExtra("url"));
		assertEquals("示例甲", web.getStringExtra("name"));

		// banners from the online config reach the page when the main screen comes back
		new OnlineConfigListener().onDataReceived(new org.json.JSONObject().put("bannerInfo", banners(pages)));
		controller.pause().resume();
		// The same page view is clicked again, and this time it must lead to the banner from the
		// new config.
		shown.performClick();
		web = shadowOf(main).getNextStartedActivity();
		assertEquals("http://news.example/topic/0.html", web.getStringExtra("url"));
		assertEquals("专题0", web.getStringExtra("name"));
	}

	@Test
	public void fewerBannersThanImagesGiveFewerPagesAndARefreshWithFewerLeavesTheLaterPagesWithoutLink() throws Exception {
		// This is set before the splash starts so that the start reads two banners instead of the
		// banner_image resource. stop resets it to "".
		StartActivity.bannerInfo = banners(2);
		ActivityController<MainActivity> controller = startMain();
		MainActivity main = controller.get();
		ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(2, ((LinearLayout) main.findViewById(R.id.llyDot)).getChildCount());

		// The refresh carries one banner while the pager keeps its two pages.
		new OnlineConfigListener().onDataReceived(new org.json.JSONObject().put("bannerInfo", banners(1)));
		controller.pause().resume();
		// Every page child is clicked. The first getNextStartedActivity takes banner 0's start,
		// and the null that follows shows that page 1 started nothing.
		for (int i = 0; i < pager.getChildCount(); i++) {
			pager.getChildAt(i).performClick();
		}
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals("专题0", web.getStringExtra("name"));
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void aQuoteForAStockTheGroupsNoLongerHoldIsSkipped() throws Exception {
		MainActivity main = AppDriver.startToMain();
		GridView grid = (GridView) main.findViewById(R.id.themeGridView1);
		// A fifth cell with a price other than "--" means the first quote reply has come in.
		assertTrue(AppDriver.waitFor(() -> grid.getAdapter().getCount() == 5
				&& !"--".equals(text(cell(grid, 4), R.id.home_item_price)), 5000));
		// the next quote request leaves with all five; before its reply is let in, 上证指数 leaves the group
		int seen = homeQuoteRequests();
		// The loop runs up to 10 rounds of 1 s on the looper clock plus 200 ms of real time, until
		// a new quote request is logged. No idle follows, so that request's reply is still waiting
		// when the group changes.
		for (int i = 0; i < 10 && homeQuoteRequests() == seen; i++) {
			seconds(1);
			Thread.sleep(200);
		}
		// This edits the app's group map directly, and the idle after it lets the five-stock reply
		// in.
		AppConfig.stockGroups.get("国内指数").remove(0);
		AppDriver.idle(100);
		// Four cells, starting with 深证成指, show that the reply was matched to the group as it now
		// stands and that the removed stock was dropped.
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals("深证成指", text(cell(grid, 0), R.id.home_item_stock_name));
	}

	@Test
	public void indexGridShowsTheServersGroupsAndSwitchesOnATab() {
		MainActivity main = AppDriver.startToMain();
		GridView grid = (GridView) main.findViewById(R.id.themeGridView1);
		Button[] tabs = { (Button) main.findViewById(R.id.home_button_stock), (Button) main.findViewById(R.id.home_button_index),
				(Button) main.findViewById(R.id.home_button_shanghai) };
		assertTrue(AppDriver.waitFor(() -> grid.getAdapter().getCount() == 5
				&& !"--".equals(text(cell(grid, 4), R.id.home_item_price)), 5000));
		// The three tab labels are the group names the server sent.
		assertEquals("[国内指数, 其他指数, 股指期货]", Arrays.toString(new Object[] { tabs[0].getText(), tabs[1].getText(), tabs[2].getText() }));
		View up = cell(grid, 0);
		assertEquals("上证指数", text(up, R.id.home_item_stock_name));
		// From 3372.57 and +83.19, the previous close is 3289.38, and 83.19 / 3289.38 is 2.53%,
		// shown with a sign and two spaces between the parts.
		assertEquals("3372.57", text(up, R.id.home_item_price));
		assertEquals("+83.19  +2.53%", text(up, R.id.home_item_change));
		// A rise gives the home_red background and a fall gives home_green, as cell 2 shows below.
		assertEquals(R.drawable.home_red, background(up));
		View down = cell(grid, 2);
		assertEquals("创业板指", text(down, R.id.home_item_stock_name));
		assertEquals("-2.76  -0.14%", text(down, R.id.home_item_change));
		assertEquals(R.drawable.home_green, background(down));
		// With five cells the grid has two rows, and its height is set from the row count.
		int twoRows = grid.getLayoutParams().height;

		tabs[1].performClick();
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("恒生指数", text(cell(grid, 0), R.id.home_item_stock_name));
		assertEquals("道琼斯", text(cell(grid, 1), R.id.home_item_stock_name));
		// Two cells fit in one row, so the height is half of the two-row height.
		assertEquals(twoRows / 2, grid.getLayoutParams().height);
		assertEquals(R.drawable.img_tu1_2, background(tabs[0]));
		// The selected tab gets tab3 with white text. The tabs beside it keep their own drawables
		// and the blue #3666b4 text.
		assertEquals(R.drawable.tab3, background(tabs[1]));
		assertEquals(R.drawable.tab6, background(tabs[2]));
		assertEquals(Color.WHITE, tabs[1].getCurrentTextColor());
		assertEquals(Color.parseColor("#3666b4"), tabs[0].getCurrentTextColor());
	}

	@Test
	public void aPriceThatMovesFlashesItsCellsArrowForOneSecond() {
		MainActivity main = AppDriver.startToMain();
		GridView grid = (GridView) main.findViewById(R.id.themeGridView1);
		assertTrue(AppDriver.waitFor(() -> grid.getAdapter().getCount() == 5
				&& "3372.57".equals(text(cell(grid, 0), R.id.home_item_price)), 5000));
		View moved = cell(grid, 0);
		View still = cell(grid, 1);
		// the first prices don't flash
		assertEquals(View.GONE, moved.findViewById(R.id.home_item_trend).getVisibility());

		// the market moves: the stand-in's 上证指数 rises
		JSONArray stocks = ((JSONObject) server.state.get("stocks")).getJSONArray("stocks");
		// The price is changed in the server's state in place, so the next quote reply carries
		// 3400.0.
		for (int i = 0; i < stocks.size(); i++) {
			if ("sh000001".equals(stocks.getJSONObject(i).getString("key"))) {
				stocks.getJSONObject(i).getJSONObject("quote").put("price", 3400.0);
			}
		}
		// 8000 ms covers at least one 5 s Wi-Fi refresh.
		assertTrue(AppDriver.waitFor(() -> "3400.0".equals(text(moved, R.id.home_item_price)), 8000));
		// From the same previous close of 3289.38: 3400.0 - 3289.38 = 110.62, and 110.62 / 3289.38
		// is 3.36%.
		assertEquals("+110.62  +3.36%", text(moved, R.id.home_item_change));
		assertEquals(View.VISIBLE, moved.findViewById(R.id.home_item_trend).getVisibility());
		assertEquals(R.drawable.home_arrowup, background(moved.findViewById(R.id.home_item_trend)));
		assertEquals(View.GONE, still.findViewById(R.id.home_item_trend).getVisibility());
		// The arrow hides after 1 s of looper time, with no reply needed, which is why seconds()
		// is enough here.
		seconds(1);
		assertEquals(View.GONE, moved.findViewById(R.id.home_item_trend).getVisibility());
	}

	@Test
	public void homeWatchlistShowsTheCurrentGroupSwitchesGroupsAndOpensTheSearch() {
		// The saved login and FirstStart=false make MainActivity log in by itself and load the
		// user's groups from the server.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FirstStart", false)
				.putBoolean("lizai_auto", true).putString("lizai_userName", "demo").putString("lizai_pwd", "123456").commit();
		MainActivity main = AppDriver.startToMain();
		LinearLayout rows = (LinearLayout) main.findViewById(R.id.homestockItem);
		// the user's groups come from the server: 我的 (招商银行, 贵州茅台, 五粮液) and 券商 (东方财富)
		assertTrue(AppDriver.waitFor(() -> column(rows, R.id.stock_name).equals(Arrays.asList("招商银行", "贵州茅台", "五粮液"))
				&& "135.67".equals(text(rows.getChildAt(2), R.id.stock_value)), 10000));
		assertEquals("我的", text(main, R.id.txtSyZx));
		// From 32.92 and +0.49, the previous close is 32.43, and 0.49 / 32.43 is 1.51%.
		assertEquals("[600036, 32.92, 0.49, +1.51%]", column(rows.getChildAt(0)).toString());
		assertEquals(AppUtil.redColor, ((TextView) rows.getChildAt(0).findViewById(R.id.stock_value)).getCurrentTextColor());
		assertEquals(R.drawable.bg_change_red, background(rows.getChildAt(0).findViewById(R.id.rltChange)));
		assertEquals("[600519, 1359.46, -0.13, -0.01%]", column(rows.getChildAt(1)).toString());
		assertEquals(AppUtil.greenColor, ((TextView) rows.getChildAt(1).findViewById(R.id.stock_value)).getCurrentTextColor());
		assertEquals(R.drawable.bg_change_green, background(rows.getChildAt(1).findViewById(R.id.rltChange)));
		// After the three stock rows, the fourth child is the "+" view.
		assertEquals(R.id.add_stock, rows.getChildAt(3).getId());
		// the quotes tab pins 五粮液 (message 10), then deletes 招商银行 (message 9): the home list follows
		main.sendMessage(10, "sz000858");
		AppDriver.idle(100);
		assertEquals(Arrays.asList("五粮液", "招商银行", "贵州茅台"), column(rows, R.id.stock_name));
		main.sendMessage(9, "sh600036");
		AppDriver.idle(100);
		assertEquals(Arrays.asList("五粮液", "贵州茅台"), column(rows, R.id.stock_name));

		main.findViewById(R.id.imgxs).performClick();
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		ShadowAlertDialog shownPicker = shadowOf(picker);
		assertEquals("请选择分组", shownPicker.getTitle().toString());
		assertEquals("[我的(3), 券商(1)]", Arrays.toString(shownPicker.getItems()));
		// Item 1 is the group 券商. Picking it changes the header label and the rows.
		shownPicker.clickOnItem(1);
		AppDriver.idle(100);
		assertEquals("券商", text(main, R.id.txtSyZx));
		assertEquals(Arrays.asList("东方财富"), column(rows, R.id.stock_name));

		// "+" opens the search
		main.findViewById(R.id.add_stock).performClick();
		ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(SearchViewActivity.class.getName(), search.intent.getComponent().getClassName());

		// a row opens the stock's detail, the header the quotes tab
		rows.getChildAt(0).performClick();
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(OneGuActivity.class.getName(), detail.getComponent().getClassName());
		// After the switch, the first row is 东方财富 with key sz300059.
		assertEquals("sz300059", detail.getStringExtra("key"));
		main.findViewById(R.id.rltSyZx).performClick();
		// Page 2 is the quotes tab.
		assertEquals(2, main.viewPager.getCurrentItem());
	}

	/** A row's code, price, change and percent. */
	private static List<String> column(View row) {
		// Passing one View selects this overload, which reads a single row instead of a
		// container's column.
		return Arrays.asList(text(row, R.id.stock_code), text(row, R.id.stock_value), text(row, R.id.stock_change),
				text(row, R.id.stock_change_rate));
	}

	@Test
	public void homeNewsShowsTheSavedTitlesThenSlidesTheChannelsNewsInAtTheTopUpToSix() {
		// The saved titles use the form the app writes: each title followed by "/". The two titles
		// shown at start come from this string.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FirstStart", false)
				.putString("SHOUYENEWS", "昨日要闻一/昨日要闻二/").commit();
		MainActivity main = AppDriver.startToMain();
		LinearLayout titles = (LinearLayout) main.findViewById(R.id.title_container);
		assertEquals(HuanQiuShiShi.CATEGORIES[0], text(main, R.id.tab_name));
		assertEquals(Arrays.asList("昨日要闻一", "昨日要闻二"), column(titles, R.id.newsTitle));

		// These are the ten newest items of channel 0, where index 0 is the newest.
		List<JSONObject> news = news(0).subList(0, 10);
		// the server's page comes in one title at a time, every 5 s, oldest first
		assertTrue(within(30, () -> column(titles, R.id.newsTitle).get(0).equals(news.get(9).getString("title"))));
		// For shown = 2: after 4 s the top is still news[9], after 1 more second it is news[8],
		// and 4 children are shown (the 2 saved titles plus 2). The count stops at six once shown
		// reaches 4.
		for (int shown = 2; shown <= 10; shown++) {
			seconds(4);
			assertEquals(news.get(11 - shown).getString("title"), column(titles, R.id.newsTitle).get(0));
			seconds(1);
			assertEquals(news.get(10 - shown).getString("title"), column(titles, R.id.newsTitle).get(0));
			assertEquals(Math.min(6, shown + 2), titles.getChildCount());
		}
		// After all ten have slid in, the six kept are the newest, indices 0 to 5.
		assertEquals(titles(news, 0, 6), column(titles, R.id.newsTitle));

		titles.getChildAt(0).performClick();
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		// The top title opens its item's url, with the item's source passed as the name.
		assertEquals(news.get(0).getString("url"), web.getStringExtra("url"));
		assertEquals(news.get(0).getString("source"), web.getStringExtra("name"));

		// leaving saves the shown titles, as the next start reads them
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 是
		AppDriver.idle(100);
		// The saved string has the six shown titles joined with "/" and a trailing "/", the same
		// form the start read above.
		assertEquals(String.join("/", titles(news, 0, 6)) + "/", AppConfig.preferences.getString("SHOUYENEWS", ""));
	}

	@Test
	public void theChannelDialogSwitchesTheHomeNewsAndMoreOpensThatChannelInTheNewsTab() {
		MainActivity main = AppDriver.startToMain();
		LinearLayout titles = (LinearLayout) main.findViewById(R.id.title_container);
		main.findViewById(R.id.title_button).performClick();
		ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
		assertEquals("请选择资讯类型", dialog.getTitle().toString());
		assertEquals(Arrays.asList(HuanQiuShiShi.CATEGORIES), Arrays.asList(dialog.getItems()));
		// Item 1 is the second channel in HuanQiuShiShi.CATEGORIES.
		dialog.clickOnItem(1);
		assertEquals(HuanQiuShiShi.CATEGORIES[1], text(main, R.id.tab_name));
		// that channel's page replaces the titles, six at once, the rest to slide in
		List<JSONObject> news = news(1).subList(0, 10);
		// The six oldest of the ten (indices 4 to 9) appear at once. The four newer ones come
		// later by sliding in.
		assertTrue(AppDriver.waitFor(() -> column(titles, R.id.newsTitle).equals(titles(news, 4, 10)), 5000));

		main.findViewById(R.id.mainNewsMoreButton).performClick();
		// Frames are drawn so that the pager's scroll to the news tab finishes.
		AppDriver.frames(main, 500);
		assertEquals(3, main.viewPager.getCurrentItem());
		assertEquals(HuanQiuShiShi.CATEGORIES[1], text(main, R.id.tv_title));
	}

	@Test
	public void theNewsFontChosenInTheSettingsAppliesToTheShownTitles() {
		ActivityController<MainActivity> controller = startMain();
		MainActivity main = controller.get();
		LinearLayout titles = (LinearLayout) main.findViewById(R.id.title_container);
		main.findViewById(R.id.iv_subtitle_setting).performClick();
		// The settings screen is built from the Intent that main started, so it opens as the
		// settings icon would open it.
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		// Main is paused while the settings screen changes the font and resumed afterwards. That
		// resume is when the shown titles take the new size.
		controller.pause();
		settings.findViewById(R.id.grp_set_zxzt).performClick();
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0); // 超大
		controller.resume();
		// Option 0's size is in sp, so it is converted to pixels with the screen's display metrics
		// before being compared to getTextSize.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, AppConfig.newsFontSizes[0],
				main.getResources().getDisplayMetrics());
		// This guard makes sure the loop below has at least one title to check.
		assertTrue(titles.getChildCount() > 0);
		for (int i = 0; i < titles.getChildCount(); i++) {
			assertEquals(px, ((TextView) titles.getChildAt(i).findViewById(R.id.newsTitle)).getTextSize(), 0.01f);
		}
	}

	@Test
	public void homePricesRefreshEveryFiveSecondsOnWifiOtherwiseAtTheRateSettingAndOnlyOnTheHomePage() {
		MainActivity main = AppDriver.startToMain();
		GridView grid = (GridView) main.findViewById(R.id.themeGridView1);
		// the index groups came, with their first prices
		assertTrue(AppDriver.waitFor(() -> grid.getAdapter().getCount() == 5
				&& !"--".equals(text(cell(grid, 4), R.id.home_item_price)), 5000));
		// seen is an array so the lambdas can read it after it changes.
		int[] seen = { homeQuoteRequests() };
		// The count is taken again right after a request, so the gaps below are measured from a
		// refresh.
		assertTrue(within(6, () -> homeQuoteRequests() > seen[0]));
		seen[0] = homeQuoteRequests();
		// After 4 s on the looper clock, the 200 ms of real time would let any request that had
		// started reach the server. None may have started yet.
		seconds(4);
		AppDriver.idle(200);
		assertEquals(seen[0], homeQuoteRequests());
		seconds(1);
		// The fifth second brings exactly one request, which makes a 5 s period on Wi-Fi.
		assertTrue(AppDriver.waitFor(() -> homeQuoteRequests() == seen[0] + 1, 2000));

		// on mobile data the rate setting counts (15 s unless changed)
		AppConfig.networkType = "CMNET";
		// The first refresh after the switch can take up to 16 s. The 14 s plus 1 s check then
		// shows a 15 s period.
		assertTrue(within(16, () -> homeQuoteRequests() > seen[0] + 1));
		seen[0] = homeQuoteRequests();
		seconds(14);
		AppDriver.idle(200);
		assertEquals(seen[0], homeQuoteRequests());
		seconds(1);
		assertTrue(AppDriver.waitFor(() -> homeQuoteRequests() == seen[0] + 1, 2000));

		AppDriver.selectTab(main, 2);
		// On another tab, 30 s would have brought two more requests at a 15 s period, so an
		// unchanged count shows the loop is held.
		seconds(30);
		AppDriver.idle(200);
		// seen[0] + 1 includes the request at the 15 s mark, made before the tab changed.
		assertEquals(seen[0] + 1, homeQuoteRequests());
	}
}
