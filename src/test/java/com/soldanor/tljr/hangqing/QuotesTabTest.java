/*
 * Drives the quotes tab of MainActivity against a StandInServer started for each test. It covers
 * the three-page pager and its tab colours, the login line, the watchlist group cards
 * (StockGroupView) with their row menus, and the index grids. quotes() waits until the three index
 * groups have reached AppConfig.stockGroups before selecting tab 2, so the cards and grids have
 * data. Edits made through the UI are checked in three places: AppConfig, the last entry of
 * StockOrderStore.actions, and the server's state, which the tests also change to feed new prices.
 * Dialogs are answered through the latest AlertDialog, and toasts are polled with a timeout.
 */
package com.soldanor.tljr.hangqing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.AppDriver;
import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.appinfo.StockOrderStore;
import com.soldanor.tljr.dialog.PromptDialog;
import com.soldanor.tljr.hangqing.kline.OneGuActivity;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/** The quotes tab's pager, login line, group cards, rows and index grids, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTabTest {
	private StandInServer server;

	@Before
	public void start() throws Exception {
		AutoLogin.autoLoginAllowed = true;
		// actions is static and outlives each test, so it is cleared first and lastEdit sees only
		// this test's edits.
		StockOrderStore.actions.clear();
		server = StandInServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** The main screen on the quotes tab, once the index groups have come. */
	private static MainActivity quotes() {
		MainActivity main = AppDriver.startToMain();
		// There are three index groups, matching the three grids checked in the last test.
		assertTrue(AppDriver.waitFor(() -> AppConfig.stockGroups.size() == 3, 5000));
		AppDriver.selectTab(main, 2);
		return main;
	}

	private static StockGroupView card(MainActivity main, String group) {
		// Cards are looked up by group name, and the result is null until that group's card
		// exists.
		return main.hangQingFragment.topPanel.groupPanels.get(group);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Types into the latest input dialog and taps 确定. */
	private static void answer(MainActivity main, String input) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (input != null) {
			((EditText) shadowOf(dialog).getView()).setText(input);
		}
		// In these dialogs 确定 sits in the BUTTON_NEGATIVE slot. Passing null skips typing, which
		// is how yes/no confirmations are answered.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppDriver.frames(main, 200);
	}

	private static void assertToast(String text) {
		// The toast may only appear after a posted task or a server reply, so this polls for up to
		// 3 s.
		assertTrue(AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 3000));
	}

	private static String lastEdit() {
		// Each entry has the form [[action, group...], [stock fields]], and the whole string is
		// compared.
		return StockOrderStore.actions.get(StockOrderStore.actions.size() - 1).toString();
	}

	private static List<String> names(ViewGroup rows, int nameId) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			// Children without the name view are skipped, so only rows that have it are listed.
			if (rows.getChildAt(i).findViewById(nameId) != null) {
				names.add(text(rows.getChildAt(i), nameId));
			}
		}
		return names;
	}

	/** A finger put down and lifted at x on the row. */
	private static void tap(View row, float x) {
		long now = SystemClock.uptimeMillis();
		// Down and up are 50 ms apart at y 10, which is a plain tap and not a long press. x
		// decides which half of the row is hit.
		row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
	}

	/**
	 * Returns the live object inside server.state, so editing it changes what the server sends
	 * next. A missing key fails the test.
	 */
	private JSONObject serverStock(String key) {
		for (Object stock : ((JSONObject) server.state.get("stocks")).getJSONArray("stocks")) {
			if (key.equals(((JSONObject) stock).getString("key"))) {
				return (JSONObject) stock;
			}
		}
		throw new AssertionError(key);
	}

	private int requests(String where) {
		int n = 0;
		for (String request : server.log.toArray(new String[0])) {
			n += request.contains(where) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void pagesFollowTabsAndSwipesAndRefreshWhileTheTabShows() {
		MainActivity main = quotes();
		ViewPager pager = (ViewPager) main.findViewById(R.id.hangqing_viewpager);
		int[] tabs = { R.id.txt_zixuan, R.id.txt_guzhi, R.id.txt_zhangdie };
		// Pages are clicked in the order 1, 2, 0, so each click moves the pager. The clicked tab
		// must be blue and the other two 0xff555555.
		for (int page : new int[] { 1, 2, 0 }) {
			main.findViewById(tabs[page]).performClick();
			AppDriver.frames(main, 400);
			assertEquals(page, pager.getCurrentItem());
			for (int i = 0; i < 3; i++) {
				assertEquals(i == page ? AppUtil.blueColor : 0xff555555, ((TextView) main.findViewById(tabs[i])).getCurrentTextColor());
			}
		}
		// a swipe to the left shows the next page and moves the cursor
		long down = SystemClock.uptimeMillis();
		long t = down;
		int width = pager.getWidth();
		// The swipe starts 10 px from the right edge and moves left 50 px every 10 ms until it
		// nears the left edge, which turns page 0 into page 1.
		pager.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, width - 10, 100, 0));
		for (int x = width - 60; x > 10; x -= 50) {
			pager.dispatchTouchEvent(MotionEvent.obtain(down, t += 10, MotionEvent.ACTION_MOVE, x, 100, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(down, t + 10, MotionEvent.ACTION_UP, 10, 100, 0));
		AppDriver.frames(main, 600);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(AppUtil.blueColor, ((TextView) main.findViewById(R.id.txt_guzhi)).getCurrentTextColor());

		// every 5 s on Wi-Fi the grids and the open group's rows take the server's new price
		serverStock("sh000001").getJSONObject("quote").put("price", 3400.5);
		// Advancing the main looper 5 s gives one refresh period. The new price must then reach
		// both the sh000001 grid cell and the first row of the open 我的 card.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		View cell = main.hangQingFragment.stockViews.get("sh000001").getView();
		assertTrue(AppDriver.waitFor(() -> "3400.5".equals(text(cell, R.id.home_item_price)), 5000));
		View row = card(main, "我的").stockList.getChildAt(0);
		assertTrue(AppDriver.waitFor(() -> "3400.5".equals(text(row, R.id.hq_now)), 5000));
		// not while another tab shows
		AppDriver.selectTab(main, 0);
		AppDriver.idle(300);
		// The grid requests are counted before the 6 s wait, and the count must be the same after
		// it.
		int grids = requests("user.quotes.example:4000/api/stock/linfo");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		AppDriver.idle(300);
		assertEquals(grids, requests("user.quotes.example:4000/api/stock/linfo"));

		// the home watchlist's header opens the quotes tab on its first page
		main.findViewById(R.id.rltSyZx).performClick();
		AppDriver.frames(main, 500);
		assertEquals(2, main.viewPager.getCurrentItem());
		assertEquals(0, pager.getCurrentItem());
		assertEquals(AppUtil.blueColor, ((TextView) main.findViewById(R.id.txt_zixuan)).getCurrentTextColor());
	}

	@Test
	public void loginLineOpensLoginOrShowsTheAccount() {
		MainActivity main = quotes();
		assertEquals("未登录,请点击登录", text(main.getWindow().getDecorView(), R.id.txt_islogin));
		// Without a login, the line starts WXEntryActivity and the main screen finishes itself.
		main.findViewById(R.id.txt_islogin).performClick();
		assertEquals(WXEntryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());

		// A MainActivity started with this "login" extra shows the account as uname(uid), here
		// demo(10001).
		String login = "{\"uid\":\"10001\",\"uname\":\"demo\",\"nickname\":\"演示用户\",\"bind\":{\"err\":1}}";
		MainActivity user = Robolectric.buildActivity(MainActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("login", login)).setup().get();
		AppDriver.selectTab(user, 2);
		assertEquals("您已登录,帐号:demo(10001)", text(user.getWindow().getDecorView(), R.id.txt_islogin));
	}

	@Test
	public void groupCardsOpenOneAtATimeAndAreRefreshedRemarkedRenamedAndDeleted() {
		MainActivity main = quotes();
		main.findViewById(R.id.tv_add_grp).performClick();
		answer(main, "券商");
		StockGroupView mine = card(main, "我的");
		StockGroupView broker = card(main, "券商");
		// the new group is current; opening 我的 makes it current, opening 券商 closes 我的
		assertEquals("券商", AppConfig.currentGroup);
		assertFalse(mine.isExpanded());
		// Only one card is open at a time, and the open card is always AppConfig.currentGroup.
		mine.rootView.performClick();
		assertEquals("我的", AppConfig.currentGroup);
		broker.rootView.performClick();
		AppDriver.frames(main, 200);
		assertEquals("券商", AppConfig.currentGroup);
		assertTrue(broker.isExpanded());
		assertFalse(mine.isExpanded());
		assertEquals(View.GONE, mine.stockList.getVisibility());
		// A closed card still offers its refresh button.
		assertEquals(View.VISIBLE, mine.rootView.findViewById(R.id.btnRefreshWatchlist).getVisibility());

		// refresh: the closed card's rows are built again with the server's prices
		serverStock("sz399006").getJSONObject("quote").put("price", 1950.0);
		mine.rootView.findViewById(R.id.btnRefreshWatchlist).performClick();
		assertEquals(3, mine.stockList.getChildCount());
		assertTrue(AppDriver.waitFor(() -> "1950.0".equals(text(mine.stockList.getChildAt(1), R.id.hq_now)), 5000));

		// remark: kept as the group's remark
		broker.rootView.findViewById(R.id.btn_remark).performClick();
		answer(main, "短线");
		// The remark replaces the card's title, but the group keeps its key 券商.
		assertEquals("短线", text(broker.rootView, R.id.current_group_name));
		assertEquals("[[updateGroupRemark, 券商, 短线]]", lastEdit());
		assertTrue(AppConfig.groups.containsKey("券商"));

		// rename of the open (current) group: the card, the groups and the home list follow
		broker.rootView.findViewById(R.id.btn_mgr_group).performClick();
		answer(main, "证券公司");
		assertEquals("证券公司(0)", text(broker.rootView, R.id.current_group_count));
		assertEquals("证券公司", AppConfig.currentGroup);
		// The panel map is re-keyed, so the same StockGroupView is now found under the new name.
		assertEquals(broker, card(main, "证券公司"));
		assertEquals("[[renameGroup, 券商, 证券公司]]", lastEdit());

		// delete after confirming: the card leaves and 我的 is current again
		broker.rootView.findViewById(R.id.open_list).performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("确定要删除此分组？", shadowOf(confirm).getMessage().toString());
		answer(main, null);
		assertFalse(AppConfig.groups.containsKey("证券公司"));
		assertEquals("我的", AppConfig.currentGroup);
		ViewGroup cards = (ViewGroup) main.findViewById(R.id.grp_zixuanlist);
		assertEquals(1, cards.getChildCount());
		assertEquals(mine.rootView, cards.getChildAt(0));
		assertEquals("[[removeGroup, 证券公司]]", lastEdit());
	}

	@Test
	public void groupNamesAreCheckedAndTheLastGroupStays() {
		MainActivity main = quotes();
		main.findViewById(R.id.tv_add_grp).performClick();
		// An empty name and a duplicate name are each refused with a toast, and only 我的 remains.
		answer(main, "");
		assertToast("请输入分组名称");
		main.findViewById(R.id.tv_add_grp).performClick();
		answer(main, "我的");
		assertToast("此分组已存在");
		assertEquals(1, AppConfig.groups.size());
		// the last group can't be deleted
		StockGroupView mine = card(main, "我的");
		// With one group left, delete shows a toast instead of the confirmation dialog.
		mine.rootView.findViewById(R.id.open_list).performClick();
		assertToast("最少保留一个分组!");
		assertTrue(AppConfig.groups.containsKey("我的"));

		main.findViewById(R.id.tv_add_grp).performClick();
		answer(main, "券商");
		StockGroupView broker = card(main, "券商");
		broker.rootView.findViewById(R.id.btn_mgr_group).performClick();
		answer(main, "");
		assertToast("请输入名称");
		broker.rootView.findViewById(R.id.btn_mgr_group).performClick();
		answer(main, "我的");
		assertToast("存在重名分组");
		// a name is at most 10 Chinese characters (20 letters): longer text is cut, more typing refused
		broker.rootView.findViewById(R.id.btn_mgr_group).performClick();
		EditText name = (EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
		// Twelve characters are cut to the first ten, and appending at the limit is refused.
		// Twenty-six letters are cut to twenty.
		name.setText("一二三四五六七八九十百千");
		assertEquals("一二三四五六七八九十", name.getText().toString());
		name.append("万");
		assertEquals("一二三四五六七八九十", name.getText().toString());
		name.setText("");
		name.setText("abcdefghijklmnopqrstuvwxyz");
		assertEquals("abcdefghijklmnopqrst", name.getText().toString());
		name.setText("");
		name.setText("新能源");
		// 新能源 is within the limit, so 券商 is renamed and there are still two groups.
		answer(main, null);
		assertTrue(AppConfig.groups.containsKey("新能源"));
		assertEquals(2, AppConfig.groups.size());
	}

	@Test
	public void rowsShowTheQuoteOpenTheDetailAndAreTaggedPinnedAndDeleted() {
		MainActivity main = quotes();
		StockGroupView mine = card(main, "我的");
		View first = mine.stockList.getChildAt(0);
		// The price comes from the server, so the test waits for 3372.57 before checking the rest
		// of the row.
		assertTrue(AppDriver.waitFor(() -> "3372.57".equals(text(first, R.id.hq_now)), 5000));
		assertEquals("上证指数", text(first, R.id.name));
		assertEquals("+2.53%", text(first, R.id.hq_qchange));
		// A rise is drawn in redColor, and the second row, a fall, uses greenColor.
		assertEquals(AppUtil.redColor, ((TextView) first.findViewById(R.id.hq_now)).getCurrentTextColor());
		assertEquals("关注0天 涨+2.53%", text(first, R.id.follow));
		assertEquals(AppUtil.greenColor, ((TextView) mine.stockList.getChildAt(1).findViewById(R.id.hq_qchange)).getCurrentTextColor());

		// the right half opens the detail, the left half or a long press toggles the row's menu
		tap(first, AppUtil.screenWidth - 10);
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(OneGuActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("000001", detail.getStringExtra("code"));
		assertEquals("sh", detail.getStringExtra("market"));
		assertEquals("sh000001", detail.getStringExtra("key"));
		View menu = first.findViewById(R.id.rl_menu_item_mgr);
		tap(first, 10);
		assertEquals(View.VISIBLE, menu.getVisibility());
		tap(first, 10);
		assertEquals(View.GONE, menu.getVisibility());
		first.performLongClick();
		assertEquals(View.VISIBLE, menu.getVisibility());

		// tag: shown as the row's remark and kept on the stock, whose name stays after the rows are built again
		first.findViewById(R.id.btn_edit_item).performClick();
		// The tag is stored on the group's stock and recorded as saveStock. Closing, refreshing
		// and reopening the card rebuilds the rows, which must keep the tag in hq_info and keep
		// the name.
		answer(main, "长线");
		assertEquals("长线", AppConfig.groups.get("我的").getStocks().get(0).getRemark());
		assertEquals("[[saveStock, 我的], [sh, 000001, 上证指数, sh000001, 长线]]", lastEdit());
		mine.rootView.performClick();
		mine.rootView.findViewById(R.id.btnRefreshWatchlist).performClick();
		mine.rootView.performClick();
		assertEquals("长线", text(mine.stockList.getChildAt(0), R.id.hq_info));
		assertEquals("上证指数", text(mine.stockList.getChildAt(0), R.id.name));

		// pin: the row and the group's list move to the top, and so does the home list
		mine.stockList.getChildAt(2).findViewById(R.id.btn_mgr_stock).performClick();
		AppDriver.frames(main, 200);
		assertEquals("[中小板指, 上证指数, 创业板指]", names(mine.stockList, R.id.name).toString());
		assertEquals("中小板指", AppConfig.groups.get("我的").getStocks().get(0).getName());
		assertEquals("[[pin, 我的], [sz, 399005, 中小板指, sz399005, null]]", lastEdit());
		ViewGroup home = (ViewGroup) main.homeFragment.getView().findViewById(R.id.homestockItem);
		assertEquals("[中小板指, 上证指数, 创业板指]", names(home, R.id.stock_name).toString());

		// delete after confirming: the row, the count and the home list lose it
		mine.stockList.getChildAt(2).findViewById(R.id.btn_del_item).performClick();
		assertEquals("确定要删除此条？", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		answer(main, null);
		assertEquals("[中小板指, 上证指数]", names(mine.stockList, R.id.name).toString());
		assertEquals("我的(2)", text(mine.rootView, R.id.current_group_count));
		assertEquals("[[removeStock, 我的], [sz, 399006, 创业板指, sz399006, null]]", lastEdit());
		assertEquals("[中小板指, 上证指数]", names(home, R.id.stock_name).toString());
	}

	@Test
	public void pinOrderIsRecordedAndTheServerKeepsIt() {
		// Saving automatic login for demo before startup makes the app log in and load that user's
		// watchlist from the server.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FirstStart", false)
				.putBoolean("lizai_auto", true).putString("lizai_userName", "demo").putString("lizai_pwd", "123456").commit();
		MainActivity main = quotes();
		// the demo user's watchlist: 招商银行 pinned, then 贵州茅台, 五粮液
		assertTrue(AppDriver.waitFor(() -> card(main, "券商") != null, 10000));
		StockGroupView mine = card(main, "我的");
		assertEquals("[招商银行, 贵州茅台, 五粮液]", names(mine.stockList, R.id.name).toString());
		assertEquals("取消置顶", text(mine.stockList.getChildAt(0), R.id.img_top_text));

		// The pinned 五粮液 moves to the top, shows 取消置顶 and the unpin item, and its arrow is turned
		// 180°.
		mine.stockList.getChildAt(2).findViewById(R.id.btn_mgr_stock).performClick();
		AppDriver.frames(main, 200);
		View pinned = mine.stockList.getChildAt(0);
		assertEquals("五粮液", text(pinned, R.id.name));
		assertEquals("取消置顶", text(pinned, R.id.img_top_text));
		assertEquals(View.VISIBLE, pinned.findViewById(R.id.rl_menu_item_unpin).getVisibility());
		assertEquals(180f, pinned.findViewById(R.id.img_top).getRotation(), 0f);
		mine.stockList.getChildAt(1).findViewById(R.id.btn_mgr_stock).performClick(); // unpin 招商银行
		AppDriver.frames(main, 200);
		// Once unpinned, 招商银行 goes to the end with 置顶, and AppConfig's list must follow the card's
		// order.
		assertEquals("[五粮液, 贵州茅台, 招商银行]", names(mine.stockList, R.id.name).toString());
		assertEquals("置顶", text(mine.stockList.getChildAt(2), R.id.img_top_text));
		List<String> order = new ArrayList<String>();
		for (Stock stock : AppConfig.groups.get("我的").getStocks()) {
			order.add(stock.getName());
		}
		assertEquals("[五粮液, 贵州茅台, 招商银行]", order.toString());

		// the recorded order is what the server keeps after a sync
		main.findViewById(R.id.rl_syncnow).performClick();
		assertTrue(AppDriver.waitFor(() -> StockOrderStore.actions.isEmpty(), 5000));
		@SuppressWarnings("unchecked")
		JSONObject demo = ((Map<String, JSONObject>) server.state.get("users")).get("10001");
		JSONArray stocks = demo.getJSONArray("watchlist").getJSONObject(0).getJSONArray("stocks");
		assertEquals("五粮液", stocks.getJSONObject(0).getString("name"));
		assertEquals(1, stocks.getJSONObject(0).getIntValue("topState"));
		assertEquals("招商银行", stocks.getJSONObject(2).getString("name"));
		assertEquals(0, stocks.getJSONObject(2).getIntValue("topState"));
	}

	@Test
	public void rowDetailNeedsALoginAndThenSharesTheStock() {
		MainActivity main = quotes();
		// Without a login, the row's detail button goes to WXEntryActivity and the main screen
		// finishes.
		card(main, "我的").stockList.getChildAt(0).findViewById(R.id.detail).performClick();
		assertEquals(WXEntryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());

		String login = "{\"uid\":\"10001\",\"uname\":\"demo\",\"nickname\":\"演示用户\",\"bind\":{\"err\":1}}";
		MainActivity user = Robolectric.buildActivity(MainActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("login", login)).setup().get();
		AppDriver.selectTab(user, 2);
		// With a login, the button opens a PromptDialog titled 分享 plus the stock name. Sending
		// shows 分享成功, closes the dialog and leaves sh000001 in the server's shares.
		card(user, "我的").stockList.getChildAt(0).findViewById(R.id.detail).performClick();
		PromptDialog share = (PromptDialog) ShadowDialog.getLatestDialog();
		assertTrue(share.isShowing());
		assertEquals("分享上证指数", ((TextView) share.findViewById(R.id.txt_share_title)).getText().toString());
		((EditText) share.findViewById(R.id.et_share_id)).setText("lisi");
		((EditText) share.findViewById(R.id.et_share_msg)).setText("看看大盘");
		share.findViewById(R.id.btn_share).performClick();
		assertToast("分享成功");
		assertFalse(share.isShowing());
		assertNotNull(server.state.get("shares"));
		assertTrue(server.state.get("shares").toString().contains("sh000001"));
	}

	@Test
	public void indexGridsShowTheThreeGroupsAndOpenTheDetail() {
		MainActivity main = quotes();
		main.findViewById(R.id.txt_guzhi).performClick();
		AppDriver.frames(main, 500);
		GridView domestic = (GridView) main.findViewById(R.id.gvNews);
		GridView other = (GridView) main.findViewById(R.id.gvPickup);
		GridView futures = (GridView) main.findViewById(R.id.gvIndex);
		// gvNews, gvPickup and gvIndex hold 5, 2 and 3 items.
		assertEquals(5, domestic.getAdapter().getCount());
		assertEquals(2, other.getAdapter().getCount());
		assertEquals(3, futures.getAdapter().getCount());
		View hsi = other.getChildAt(0);
		assertEquals("恒生指数", text(hsi, R.id.home_item_stock_name));
		// The HSI price comes from the server, so the test waits up to 10 s for it.
		assertTrue(AppDriver.waitFor(() -> "18513.54".equals(text(hsi, R.id.home_item_price)), 10000));
		assertTrue(AppDriver.visibleTexts(main).contains("沪深2506"));

		other.performItemClick(hsi, 0, 0);
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(OneGuActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("HSI", detail.getStringExtra("code"));
		assertEquals("hk", detail.getStringExtra("market"));
		// The HSI cell opens the detail with market hk and type 1.
		assertEquals(1, detail.getIntExtra("type", 0));
	}
}
