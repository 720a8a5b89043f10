/*
 * Robolectric tests that drive the news tab (HuanQiuShiShi) of MainActivity against a
 * StandInServer started fresh for each test. They compare what the list holds and shows with the
 * server's news.json items, sorted newest first. start() resets static state that outlives a test,
 * and stop() shuts the server down. Helpers act like a finger: drag builds a down/move/up gesture,
 * pull and scrollUntil reuse it, pickChannel taps a grid cell, and newsTab opens tab 3 and waits
 * for the first page. Results are polled with AppDriver.waitFor and given frames with
 * AppDriver.frames, never assumed to be in place right after a click.
 */
package com.soldanor.tljr.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.AppDriver;
import com.soldanor.tljr.R;
import com.soldanor.tljr.WebActivity;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.shouye.HomeNewsPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import standin.NewsRoutes;
import standin.StandInServer;

/** The news tab's jobs, from the main screen, against the server stand-in and its news socket. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
	/**
	 * Created in start() for every test; serverNews, NewsRoutes and socketSends read it.
	 */
	private StandInServer server;

	@Before
	public void start() throws Exception {
		AutoLogin.autoLoginAllowed = true;
		// categoryCache is static, so pages cached by one test would otherwise show up in the next
		// without any request being made.
		HuanQiuShiShi.categoryCache.clear();
		// Static channel index the tab opens on; loadMoreAppendsOlderNewsUntilNoneIsLeft sets it
		// to 1, so each test must start again from 0.
		HomeNewsPanel.currentSpecies = 0;
		// a phone used by touch: its windows are in touch mode (lists keep no selection)
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		server = StandInServer.start();
	}

	@After
	public void stop() {
		AppDriver.stopServer(server);
	}

	/** The stand-in's items of a channel, newest first. */
	private List<JSONObject> serverNews(String channel) {
		// Reads the server's news.json and takes the array under "news" for the given channel
		// name.
		List<JSONObject> items = ((JSONObject) server.data("news.json")).getJSONObject("news").getJSONArray(channel)
				.toJavaList(JSONObject.class);
		// Sorts descending on the time string; fixed-width times like those built by item()
		// compare as text in time order, so index 0 is the newest and index 9 ends the first page.
		items.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
		return items;
	}

	private static List<String> titles(List<NewsItem> items) {
		List<String> titles = new ArrayList<String>();
		for (NewsItem item : items) {
			// The row title is read through getSubtitle, so these lists line up with titlesOf over
			// the JSON "title" field.
			titles.add(item.getSubtitle());
		}
		return titles;
	}

	private static List<String> titlesOf(List<JSONObject> items) {
		List<String> titles = new ArrayList<String>();
		for (JSONObject item : items) {
			titles.add(item.getString("title"));
		}
		return titles;
	}

	/**
	 * Tab index 3 is the news tab. The wait needs exactly size items, up to 10 s. The 200 frames
	 * after it let rows be laid out before visibleTexts or getChildAt read them.
	 */
	private static HuanQiuShiShi newsTab(MainActivity main, int size) {
		AppDriver.selectTab(main, 3);
		HuanQiuShiShi news = main.huanQiuFragment;
		assertTrue(AppDriver.waitFor(() -> news.newsList.size() == size, 10000));
		AppDriver.frames(main, 200);
		return news;
	}

	private static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/** A finger moving dy (negative: up) over the view, from fromY. */
	private static void drag(View view, float fromY, float dy) {
		// All events share downTime t. Ten moves come 40 ms apart and UP comes at 440 ms, after
		// the last move at 400 ms. For example fromY 10 and dy 300 gives moves at 40, 70, ... 310
		// and UP at 310.
		long t = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40, MotionEvent.ACTION_MOVE, x, fromY + dy * i / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 440, MotionEvent.ACTION_UP, x, fromY + dy, 0));
	}

	/** Pulls the list down from its top and lets go. */
	private static void pull(MainActivity main, HuanQiuShiShi news) {
		// Starts 10 px from the top, so the list is at its top when pulled down 300 px.
		drag(news.newsListView, 10, 300);
		AppDriver.frames(main, 100);
	}

	/** Scrolls the list down (drags times), or until the condition holds. */
	private static boolean scrollUntil(MainActivity main, HuanQiuShiShi news, java.util.function.BooleanSupplier condition,
			int drags) {
		for (int i = 0; i < drags && !condition.getAsBoolean(); i++) {
			// Drags from 80% of the height up by 60%; a 1000 px list goes from 800 to 200. The
			// loop stops early once the condition holds.
			drag(news.newsListView, news.newsListView.getHeight() * 0.8f, -news.newsListView.getHeight() * 0.6f);
			AppDriver.frames(main, 150);
		}
		// A final wait of 3 s; with a condition that is always false (as at 275) this just returns
		// false after every drag is done.
		return AppDriver.waitFor(condition, 3000);
	}

	private static boolean scrollUntil(MainActivity main, HuanQiuShiShi news, java.util.function.BooleanSupplier condition) {
		return scrollUntil(main, news, condition, 60);
	}

	/** Opens the channel panel with the category arrow and taps a channel. */
	private static void pickChannel(MainActivity main, int channel) {
		// The same arrow both opens and closes the panel, so callers must leave it closed before
		// calling.
		main.findViewById(R.id.subtitle_refresh).performClick();
		AppDriver.frames(main, 100);
		// getChildAt(channel) relies on every grid cell being a laid-out child, which the 100
		// frames above allow for.
		View cell = ((GridView) main.findViewById(R.id.grid)).getChildAt(channel);
		long t = SystemClock.uptimeMillis();
		float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
		main.findViewById(R.id.grid).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Down and up 50 ms apart at the cell's centre make a tap rather than a drag.
		main.findViewById(R.id.grid).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		AppDriver.frames(main, 300);
	}

	private static boolean footerBusy(MainActivity main) {
		// The footer counts as busy only while its loading text is among the visible texts.
		return AppDriver.visibleTexts(main).contains("正在加载...");
	}

	/**
	 * Checks every cell, not just the chosen one. Labels must follow CATEGORIES in order; only the
	 * chosen cell has white text and the btn_bg_seleted background, and the others have #555555
	 * and btn_bg_default. getCreatedFromResId comes from Robolectric's drawable shadow.
	 */
	private static void assertMarked(MainActivity main, int channel) {
		GridView grid = (GridView) main.findViewById(R.id.grid);
		for (int i = 0; i < HuanQiuShiShi.CATEGORIES.length; i++) {
			Button button = (Button) grid.getChildAt(i).findViewById(R.id.text);
			assertEquals(HuanQiuShiShi.CATEGORIES[i], button.getText().toString());
			assertEquals(i == channel ? Color.WHITE : Color.parseColor("#555555"), button.getCurrentTextColor());
			assertEquals(i == channel ? R.drawable.btn_bg_seleted : R.drawable.btn_bg_default,
					shadowOf(button.getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void theHomePagesChannelShowsAndThePanelSwitchesChannels() {
		MainActivity main = AppDriver.startToMain();
		// the home page's channel choice
		main.findViewById(R.id.title_button).performClick();
		// Item 2 of the home page's channel dialog is the channel the news tab is expected to open
		// on.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
		HuanQiuShiShi news = newsTab(main, 10);
		assertEquals("宏观", text(main, R.id.tv_title));
		assertEquals(titlesOf(serverNews("宏观")).subList(0, 10), titles(news.newsList));

		main.findViewById(R.id.subtitle_refresh).performClick();
		AppDriver.frames(main, 100);
		// The arrow turns to 180 degrees while the panel is open and back to 0 once a channel is
		// picked (188).
		assertEquals(180f, main.findViewById(R.id.iv_subtitle_arrow).getRotation(), 0f);
		assertMarked(main, 2);
		// Built from the current number of stored ideas, so it stays right after the form tests
		// add ideas.
		String count = "自2015/4/22起已有 " + NewsRoutes.ideas(server).size() + " 个精彩意见";
		assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(main).contains(count), 5000));
		// Closes the panel again, because pickChannel opens it with its own click.
		main.findViewById(R.id.subtitle_refresh).performClick();

		pickChannel(main, 1);
		assertEquals("股市", text(main, R.id.tv_title));
		assertEquals(0f, main.findViewById(R.id.iv_subtitle_arrow).getRotation(), 0f);
		assertFalse(main.findViewById(R.id.grid).isShown());
		assertMarked(main, 1);
		assertTrue(AppDriver.waitFor(() -> titles(news.newsList).equals(titlesOf(serverNews("股市")).subList(0, 10)), 5000));
	}

	@Test
	public void socketNewsFillTheListInTheChosenFontAndAreStored() {
		// the font-size setting: the largest
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FirstStart", false)
				.putInt("newsfontsize", 0).commit();
		MainActivity main = AppDriver.startToMain();
		HuanQiuShiShi news = newsTab(main, 10);
		List<JSONObject> page = serverNews("要闻").subList(0, 10);
		assertEquals(titlesOf(page), titles(news.newsList));
		assertTrue(AppDriver.visibleTexts(main).contains(page.get(0).getString("title")));
		assertTrue(AppDriver.visibleTexts(main).contains(page.get(0).getString("content")));

		// Pixels per sp, so 22 * sp compares directly with getTextSize, which is in pixels.
		float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, main.getResources().getDisplayMetrics());
		for (int i = 0; i < 10; i++) {
			// With a null convertView a fresh row is built; its tag holds the NewsViewHolder.
			NewsViewHolder row = (NewsViewHolder) news.newsAdapter.getView(i, null, news.newsListView).getTag();
			JSONObject item = page.get(i);
			// Characters 11 to 15 of a "yyyy-MM-dd HH:mm:ss" time are HH:mm, shown after a leading
			// space.
			assertEquals(" " + item.getString("time").substring(11, 16), row.timeView.getText().toString());
			assertEquals(item.getString("content"), row.sourceView.getText().toString());
			assertEquals(22 * sp, row.subtitleView.getTextSize(), 0.01);
			assertEquals(20 * sp, row.sourceView.getTextSize(), 0.01);
			String images = item.getString("imageUrls");
			// imageUrls is '|'-separated and may be missing. "a|b" gives 2: the multi-image layout
			// and the first two of its three views show, and the single view does not.
			int shown = images == null ? 0 : images.split("\\|").length;
			assertEquals(shown == 1, row.singleImageView.getVisibility() == View.VISIBLE);
			assertEquals(shown > 1, row.multiImageLayout.getVisibility() == View.VISIBLE);
			for (int k = 0; k < 3; k++) {
				assertEquals(shown > 1 && k < shown, row.multiImageViews[k].getVisibility() == View.VISIBLE);
			}
		}
		assertEquals(10, HuanQiuShiShi.categoryCache.get("要闻").getAllNews().size());
		// Read straight from news.db to check what is kept for offline use.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("news.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor rows = db.rawQuery("select key, typeName from newsCmd", null);
		assertTrue(rows.moveToFirst());
		// The only row's key is the time of the tenth, oldest item on the page, the point older
		// pages are requested from.
		assertEquals(page.get(9).getString("time"), rows.getString(0));
		assertEquals("要闻", rows.getString(1));
		assertEquals(1, rows.getCount());
		rows.close();
		db.close();

		// Stopping the server while the tab is open must bring up the disconnect toast.
		server.stop();
		assertTrue(AppDriver.waitFor(() -> "网络连接断开".equals(ShadowToast.getTextOfLatestToast()), 5000));
	}

	/**
	 * A minimal news item with fixed content and source; its url is derived from the id.
	 */
	private static JSONObject item(String id, String title, String time) {
		JSONObject item = new JSONObject();
		item.put("id", id);
		item.put("title", title);
		item.put("content", "快讯");
		item.put("source", "新华社");
		item.put("time", time);
		item.put("url", "http://news.example/yw/" + id + ".html");
		return item;
	}

	@Test
	public void pullToRefreshShowsTheNewsPushedSince() {
		MainActivity main = AppDriver.startToMain();
		HuanQiuShiShi news = newsTab(main, 10);
		pull(main, news);
		// A pull with nothing new reports that there is no more data; the 1200 frames let the
		// header settle before the next pull.
		assertTrue(AppDriver.visibleTexts(main).contains("暂无更多数据"));
		AppDriver.frames(main, 1200);

		// Pushes one newer item to channel 0 over the news socket.
		NewsRoutes.publish(server, 0, item("1999", "沪指收复3400点", "2025-06-13 19:05:00"));
		assertTrue(AppDriver.waitFor(() -> HuanQiuShiShi.categoryCache.get("要闻").getUnreadCount() == 1, 5000));
		// Pushed news only raises the unread count; the list is not touched until the next pull.
		assertEquals(10, news.newsList.size());
		pull(main, news);
		// That pull adds the pushed item at the top, so the 10 items become 11.
		assertTrue(AppDriver.waitFor(() -> news.newsList.size() == 11, 3000));
		assertEquals("沪指收复3400点", news.newsList.get(0).getSubtitle());
		assertTrue(AppDriver.visibleTexts(main).contains("加载成功"));
		assertTrue(AppDriver.visibleTexts(main).contains("沪指收复3400点"));
	}

	@Test
	public void loadMoreAppendsOlderNewsUntilNoneIsLeft() {
		// Set before startToMain so the tab opens on channel 1.
		HomeNewsPanel.currentSpecies = 1;
		MainActivity main = AppDriver.startToMain();
		HuanQiuShiShi news = newsTab(main, 10);
		List<JSONObject> all = serverNews("股市");
		assertTrue(scrollUntil(main, news, () -> news.newsList.size() == all.size()));
		assertEquals(titlesOf(all), titles(news.newsList));
		// nothing older: the footer ends
		assertTrue(scrollUntil(main, news, () -> "".equals(news.currentNewsTypeRequestOldDataKey)));
		// Three more drags past the end must neither start a load nor add items.
		scrollUntil(main, news, () -> false, 3);
		assertFalse(footerBusy(main));
		assertEquals(all.size(), news.newsList.size());

		// another channel loads more again
		pickChannel(main, 2);
		assertTrue(AppDriver.waitFor(() -> titles(news.newsList).equals(titlesOf(serverNews("宏观")).subList(0, 10)), 5000));
		assertTrue(scrollUntil(main, news, () -> news.newsList.size() == serverNews("宏观").size()));
	}

	private long socketSends() {
		// Counts logged requests to the socket send path on port 4010; the log is copied to an
		// array before it is streamed.
		return java.util.Arrays.stream(server.log.toArray(new String[0])).filter(request -> request.contains(":4010/socket.io/send")).count();
	}

	@Test
	public void olderNewsKeyStaysWithItsChannel() {
		MainActivity main = AppDriver.startToMain();
		HuanQiuShiShi news = newsTab(main, 10);
		List<JSONObject> yaowen = serverNews("要闻");
		// The key for older news is the time of the last shown item.
		assertEquals(yaowen.get(9).getString("time"), news.currentNewsTypeRequestOldDataKey);
		pickChannel(main, 1);
		assertTrue(AppDriver.waitFor(() -> titles(news.newsList).equals(titlesOf(serverNews("股市")).subList(0, 10)), 5000));
		assertEquals(serverNews("股市").get(9).getString("time"), news.currentNewsTypeRequestOldDataKey);

		// back to the first channel: its list and its key come from memory
		long sent = socketSends();
		pickChannel(main, 0);
		assertTrue(AppDriver.waitFor(() -> titles(news.newsList).equals(titlesOf(yaowen).subList(0, 10)), 3000));
		assertEquals(yaowen.get(9).getString("time"), news.currentNewsTypeRequestOldDataKey);
		// An equal count shows the page and the key came from memory, not from the server.
		assertEquals(sent, socketSends());
		assertTrue(scrollUntil(main, news, () -> news.newsList.size() == 20));
		assertEquals(titlesOf(yaowen).subList(0, 20), titles(news.newsList));
		// Each channel keeps its own cached pages: 20 here after the scroll, and still 10 for
		// channel 1.
		assertEquals(20, HuanQiuShiShi.categoryCache.get("要闻").getAllNews().size());
		assertEquals(10, HuanQiuShiShi.categoryCache.get("股市").getAllNews().size());

		// a channel left before its page came: the page is kept for that channel; the shown channel and its key stay
		news.selectCategory(2, true);
		news.selectCategory(0, true);
		// The late page is still cached under channel 2's name.
		assertTrue(AppDriver.waitFor(() -> HuanQiuShiShi.categoryCache.containsKey("宏观"), 5000));
		AppDriver.frames(main, 200);
		assertEquals("要闻", HuanQiuShiShi.currentCategory);
		// The shown channel and its key, the twentieth item's time, stay as they were.
		assertEquals(yaowen.get(19).getString("time"), news.currentNewsTypeRequestOldDataKey);
	}

	@Test
	public void offlineTheStoredPagesShow() {
		MainActivity online = AppDriver.startToMain();
		HuanQiuShiShi first = newsTab(online, 10);
		assertTrue(scrollUntil(online, first, () -> first.newsList.size() == 20));
		List<String> stored = titles(first.newsList);

		// the servers go down and the device goes offline; the app starts again
		server.stop();
		// Clearing the cache makes the second activity read its pages from news.db rather than
		// from memory.
		HuanQiuShiShi.categoryCache.clear();
		MainActivity main = AppDriver.startToMain();
		// No active network info makes the device look offline to the app.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		HuanQiuShiShi news = newsTab(main, 10);
		assertEquals(stored.subList(0, 10), titles(news.newsList));
		pull(main, news);
		assertTrue(AppDriver.visibleTexts(main).contains("网络不可用！"));
		// Loading more offline reads the second stored page, in the same order as online.
		assertTrue(scrollUntil(main, news, () -> news.newsList.size() == 20));
		assertEquals(stored, titles(news.newsList));
		// nothing older stored: the footer ends
		scrollUntil(main, news, () -> false, 5);
		assertFalse(footerBusy(main));
		assertEquals(20, news.newsList.size());
		// a channel never loaded has nothing stored
		pickChannel(main, 3);
		// A channel never loaded has nothing stored, so the network status layout shows instead of
		// a list.
		assertTrue(main.findViewById(R.id.network_status_layout).isShown());
	}

	@Test
	public void scrollingShowsTheDateOfTheFirstVisibleRow() {
		// news of the next day came in before the tab opened
		NewsRoutes.publish(server, 0, item("2001", "隔夜美股收涨", "2025-06-14 08:00:00"));
		MainActivity main = AppDriver.startToMain();
		HuanQiuShiShi news = newsTab(main, 10);
		assertEquals("2025年 06月14日", text(main, R.id.news_date_button));
		// 1600 frames give the date toast time to go, so the next check only sees toasts that
		// appear after the scroll.
		AppDriver.frames(main, 1600);
		ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
		assertFalse(toastShows(windows, "2025年 06月14日"));

		// One drag up brings a row of the earlier day to the top; the button and a toast follow
		// it.
		drag(news.newsListView, news.newsListView.getHeight() * 0.8f, -news.newsListView.getHeight() * 0.6f);
		AppDriver.idle(100);
		assertEquals("2025年 06月13日", text(main, R.id.news_date_button));
		assertTrue(toastShows(windows, "2025年 06月13日"));
		// The toast is gone again after 1.5 s of idle time.
		AppDriver.idle(1500);
		assertFalse(toastShows(windows, "2025年 06月13日"));
	}

	private static boolean toastShows(ShadowWindowManagerImpl windows, String text) {
		// Toasts are windows here, so every view held by the window manager is searched for a
		// message view with this text.
		for (View view : windows.getViews()) {
			TextView message = view.findViewById(R.id.message);
			if (message != null && text.equals(message.getText().toString())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aRowOpensItsArticle() {
		MainActivity main = AppDriver.startToMain();
		HuanQiuShiShi news = newsTab(main, 10);
		ViewGroup list = news.newsListView;
		View row = null;
		// Skips children whose tag is not a NewsViewHolder and clicks the first news row, which is
		// the newest item.
		for (int i = 0; row == null; i++) {
			row = list.getChildAt(i).getTag() instanceof NewsViewHolder ? list.getChildAt(i) : null;
		}
		row.performClick();
		Intent article = shadowOf(main).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
		JSONObject newest = serverNews("要闻").get(0);
		assertEquals(newest.getString("url"), article.getStringExtra("url"));
		// The activity gets the item's url, and its source as the "name" extra.
		assertEquals(newest.getString("source"), article.getStringExtra("name"));
	}

	private static void fill(CanyuActivity form, String... values) {
		// The six inputs in form order; any value not given is set to "".
		EditText[] inputs = { form.titleInput, form.urlInput, form.reasonInput, form.nickNameInput, form.phoneInput,
				form.qqWeixinInput };
		for (int i = 0; i < inputs.length; i++) {
			inputs[i].setText(i < values.length ? values[i] : "");
		}
	}

	private static String submit(CanyuActivity form) {
		// Cleared first so the wait below only sees the toast of this click; returns null if none
		// comes within 5 s.
		ShadowToast.reset();
		form.findViewById(R.id.canyu_button).performClick();
		AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void participateFormFromThePanelIsStoredByTheServer() {
		MainActivity main = AppDriver.startToMain();
		newsTab(main, 10);
		main.findViewById(R.id.subtitle_refresh).performClick();
		AppDriver.frames(main, 100);
		main.findViewById(R.id.img_canyu).performClick();
		CanyuActivity form = AppDriver.follow(main, CanyuActivity.class, 3000);
		// The idea count before submitting; new ideas are expected at this index.
		int kept = NewsRoutes.ideas(server).size();

		// A reason with '&' and '+' checks that the text is stored exactly as typed.
		fill(form, "央行宣布降准", "http://news.example/hg/9001.html", "利好银行&券商 1+1", "小李", "13700001234", "");
		assertEquals("提交成功", submit(form));
		// A successful submit clears the form.
		assertEquals("", form.titleInput.getText().toString());
		assertEquals("", form.phoneInput.getText().toString());
		assertEquals(kept + 1, NewsRoutes.ideas(server).size());
		JSONObject idea = (JSONObject) NewsRoutes.ideas(server).get(kept);
		assertEquals("央行宣布降准", idea.getString("title"));
		assertEquals("http://news.example/hg/9001.html", idea.getString("url"));
		assertEquals("利好银行&券商 1+1", idea.getString("reason"));
		assertEquals("小李", idea.getString("nickName"));

		// the same news again is refused with the server's message; the form keeps it
		fill(form, "降准", "http://news.example/hg/9001.html", "重要", "老张", "", "wx_zhang");
		assertEquals("该新闻已有人推荐过，感谢参与", submit(form));
		// A refused submit keeps what was typed.
		assertEquals("老张", form.nickNameInput.getText().toString());
		assertEquals(kept + 1, NewsRoutes.ideas(server).size());

		form.findViewById(R.id.canyu_back_button).performClick();
		assertTrue(form.isFinishing());
	}

	@Test
	public void participateFormChecksItsFieldsInOrder() {
		MainActivity main = AppDriver.startToMain();
		newsTab(main, 10);
		main.findViewById(R.id.subtitle_refresh).performClick();
		AppDriver.frames(main, 100);
		main.findViewById(R.id.img_canyu).performClick();
		CanyuActivity form = AppDriver.follow(main, CanyuActivity.class, 3000);
		int kept = NewsRoutes.ideas(server).size();
		String[] values = { "标题", "http://news.example/a.html", "意见", "尊称" };
		String[] refusals = { "请先填写标题", "请先填写网址", "请先填写意见", "请先填写您的尊称", "请至少填写一种联系方式" };
		// Pass n fills the first n fields and leaves the rest empty, so each refusal names the
		// first empty field. min(filled, 4) because values has four entries; the last pass fills
		// all four but no contact.
		for (int filled = 0; filled < refusals.length; filled++) {
			String[] some = new String[Math.min(filled, 4)];
			System.arraycopy(values, 0, some, 0, some.length);
			fill(form, some);
			assertEquals(refusals[filled], submit(form));
		}
		// a later field alone doesn't pass an earlier check
		fill(form, "", "", "", "", "13700001234", "12345");
		assertEquals("请先填写标题", submit(form));
		assertEquals(kept, NewsRoutes.ideas(server).size());
		// one contact of the two is enough
		fill(form, "标题", "http://news.example/a.html", "意见", "尊称", "", "12345");
		assertEquals("提交成功", submit(form));
		assertNotEquals(kept, NewsRoutes.ideas(server).size());
	}
}
