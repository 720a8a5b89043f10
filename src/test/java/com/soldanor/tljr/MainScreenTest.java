/*
 * Tests the main screen's header, tab bar, search, group, sync, exit and push-share behaviour
 * against StandInServer. startLoggedIn saves a login in the default preferences so that
 * MainActivity logs in by itself. syncs counts the sync requests in the server's log, and the
 * tests check those counts. The tests check the app's static state directly, such as
 * AppConfig.groups, AppConfig.currentGroup and StockOrderStore.pendingStocks, and read toasts and
 * dialogs through Robolectric's shadows.
 */
package com.soldanor.tljr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.appinfo.StockOrderStore;
import com.soldanor.tljr.dialog.StockGroupDialog;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.news.HuanQiuShiShi;
import com.soldanor.tljr.wxapi.PersonalActivity;
import com.soldanor.tljr.wxapi.WXEntryActivity;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import standin.StandInServer;

/** The main screen's jobs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * This is the user JSON passed as the "login" extra. Its uid 10001 is what the header shows as
	 * "ID:10001".
	 */
	private static final String DEMO = "{\"uid\":\"10001\",\"uname\":\"demo\",\"nickname\":\"演示用户\",\"location\":\"上海\","
			+ "\"avatar\":\"\",\"bind\":{\"email\":\"demo@mail.example\",\"emailVerify\":true}}";
	private StandInServer server;

	@Before
	public void start() throws Exception {
		AutoLogin.autoLoginAllowed = true;
		server = StandInServer.start();
	}

	@After
	public void stop() {
		AppDriver.stopServer(server);
	}

	private static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private static boolean shown(MainActivity main, int id) {
		// Only the view's own visibility is read, so a VISIBLE view inside a hidden parent still
		// counts as shown.
		return main.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static Stock inCurrentGroup(String code) {
		// The match is on the code without its market prefix. The method returns null when the
		// current group does not hold that code.
		for (Stock stock : AppConfig.groups.get(AppConfig.currentGroup).getStocks()) {
			if (stock.getCode().equals(code)) {
				return stock;
			}
		}
		return null;
	}

	/** The demo user's saved login: the main screen logs in by itself. */
	private MainActivity startLoggedIn() {
		// commit() writes the preferences synchronously, so they are in place before the splash
		// and main screen read them.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FirstStart", false)
				.putBoolean("lizai_auto", true).putString("lizai_userName", "demo").putString("lizai_pwd", "123456").commit();
		MainActivity main = AppDriver.startToMain();
		// The header's user id appearing is the sign that the automatic login has finished.
		assertTrue(AppDriver.waitFor(() -> "ID:10001".equals(text(main, R.id.head_user_id)), 10000));
		return main;
	}

	private int syncs() {
		int n = 0;
		for (String request : server.log.toArray(new String[0])) {
			// Any host on port 3000 with this path counts as a sync.
			n += request.contains(":3000/api/user/syncstock") ? 1 : 0;
		}
		return n;
	}

	@Test
	public void tabBarShowsEachPageWithItsTitleAndBar() {
		MainActivity main = AppDriver.startToMain();
		String[] titles = { "首页", "图灵智库", "行情", "环球实时" };
		String[] pageTexts = { "选择分组", "意见反馈", "涨跌停", HuanQiuShiShi.CATEGORIES[0] };
		int[] labels = { R.id.tab_label1, R.id.tab_label2, R.id.tab_label3, R.id.tab_label4 };
		// The order 2, 1, 3, 0 moves to each tab from a different one and ends on the home tab.
		for (int tab : new int[] { 2, 1, 3, 0 }) {
			AppDriver.selectTab(main, tab);
			assertEquals(tab, main.viewPager.getCurrentItem());
			assertEquals(titles[tab], text(main, R.id.title));
			assertEquals(AppUtil.blueColor, ((TextView) main.findViewById(labels[tab])).getCurrentTextColor());
			// Each title-bar control is shown only on its own tab.
			assertEquals(tab == 0, shown(main, R.id.subtitle_refresh_settings));
			assertEquals(tab == 2, shown(main, R.id.rl_downloadprice));
			assertEquals(tab == 3, shown(main, R.id.subtitle_refresh));
			assertTrue(AppDriver.visibleTexts(main).contains(pageTexts[tab]));
		}
		main.findViewById(R.id.tab_icon4).performClick();
		assertEquals(3, main.viewPager.getCurrentItem());
	}

	@Test
	public void headerOpensLoginOrProfileAndShowsTheUser() {
		MainActivity main = AppDriver.startToMain();
		assertEquals("登录", text(main, R.id.head_user_profile));
		main.findViewById(R.id.head_user_profile).performClick();
		assertEquals(WXEntryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Opening the login screen finishes the main screen.
		assertTrue(main.isFinishing());

		// the login screen comes back with the user
		MainActivity user = Robolectric.buildActivity(MainActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("login", DEMO)).setup().get();
		assertEquals("ID:10001", text(user, R.id.head_user_id));
		// the time of this login
		long login = MyApplication.getInstance().updater.getLastLoginTime();
		// The saved login time must be within a minute of now, which shows it was set by this
		// login.
		assertTrue(Math.abs(System.currentTimeMillis() - login) < 60000);
		// Once logged in, the profile label shows the login time in AppUtil's format instead of
		// 登录.
		assertEquals(AppUtil.formatDateTime(login), text(user, R.id.head_user_profile));
		assertTrue(shown(user, R.id.tv_autorefresh));
		assertEquals("demo", AppConfig.preferences.getString("lizai_userName", ""));
		user.findViewById(R.id.head_user_icon).performClick();
		assertEquals(PersonalActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());

		// the profile screen logs out
		MyApplication.getInstance().updater = null;
		// A start with the "logout" extra "1" puts back the login label and the default photo.
		MainActivity out = Robolectric.buildActivity(MainActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("logout", "1")).setup().get();
		assertEquals("登录", text(out, R.id.head_user_profile));
		assertEquals(R.drawable.mine_photo_light,
				shadowOf(((android.widget.ImageView) out.findViewById(R.id.head_user_icon)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void settingsSearchAndAStockTheGroupHoldsIsRefused() {
		MainActivity main = AppDriver.startToMain();
		main.findViewById(R.id.iv_subtitle_setting).performClick();
		Intent settings = shadowOf(main).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
		// The flags are masked, so the test only requires the CLEAR_TOP bit and ignores any other
		// flags.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, settings.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertFalse(main.isFinishing());

		main.findViewById(R.id.iv_menu).performClick();
		ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(SearchViewActivity.class.getName(), search.intent.getComponent().getClassName());
		assertEquals(1, search.requestCode);
		// a stock the current group holds is refused
		shadowOf(main).receiveResult(search.intent, 1, new Intent().putExtra("code", "sh000001"));
		assertTrue(AppDriver.waitFor(() -> "请勿重复添加".equals(ShadowToast.getTextOfLatestToast()), 5000));
	}

	@Test
	public void addGroupAsksForANameAndAddsTheGroup() {
		MainActivity main = AppDriver.startToMain();
		AppDriver.selectTab(main, 2);
		main.findViewById(R.id.tv_add_grp).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText("新能源");
		// On this dialog the negative button is the one labelled 确定, so it is the confirm.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确定
		AppDriver.frames(main, 200);
		assertTrue(AppConfig.groups.containsKey("新能源"));
		assertEquals("新能源", AppConfig.currentGroup);
		// The newest pending entry records the new group, ready for the next sync.
		assertEquals("[[addGroup, 新能源]]", StockOrderStore.pendingStocks.get(StockOrderStore.pendingStocks.size() - 1).toString());
		// The new group is listed with its stock count, which is 0.
		assertTrue(AppDriver.visibleTexts(main).contains("新能源(0)"));
	}

	@Test
	public void syncNowNeedsAUserAndThenSendsTheWatchlist() {
		MainActivity main = AppDriver.startToMain();
		AppDriver.selectTab(main, 2);
		// Without a user, sync opens the login screen and finishes main.
		main.findViewById(R.id.rl_syncnow).performClick();
		assertEquals(WXEntryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());

		// A second MainActivity is started with the saved login, so sync runs for that user.
		MainActivity user = startLoggedIn();
		AppDriver.selectTab(user, 2);
		int before = syncs();
		user.findViewById(R.id.rl_syncnow).performClick();
		assertTrue(AppDriver.waitFor(() -> "同步成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
		assertTrue(text(user, R.id.syncTime).startsWith("上次同步时间:"));
		assertTrue(AppDriver.waitFor(() -> syncs() > before, 5000));

		// with the server unreachable the sync fails, and says so
		String shown = text(user, R.id.syncTime);
		// Once the servers are down, the failure toast can take up to 15 s, and the last sync time
		// keeps its old text.
		StandInServer.serversDown();
		user.findViewById(R.id.rl_syncnow).performClick();
		assertTrue(AppDriver.waitFor(() -> "同步失败".equals(ShadowToast.getTextOfLatestToast()), 15000));
		assertEquals(shown, text(user, R.id.syncTime));
	}

	@Test
	public void autoLoginFillsTheHeaderAndBringsTheUsersWatchlist() {
		MainActivity main = startLoggedIn();
		assertEquals("demo", MyApplication.getInstance().updater.getUserName());
		assertTrue(shown(main, R.id.head_user_icon));
		assertFalse("登录".equals(text(main, R.id.head_user_profile)));
		// the server's watchlist replaces the local one
		assertTrue(AppDriver.waitFor(() -> AppConfig.groups.containsKey("券商"), 5000));
	}

	@Test
	public void pendingEditsAreSyncedEveryTenSeconds() {
		MainActivity main = startLoggedIn();
		// The wait for an empty queue is there because the login's own sync may still have edits
		// pending.
		assertTrue(AppDriver.waitFor(() -> StockOrderStore.pendingStocks.isEmpty(), 5000));
		int before = syncs();
		// nothing pending: nothing is sent
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		AppDriver.idle(300);
		assertEquals(before, syncs());
		// Creating a group adds a pending edit. The next 10 s tick sends exactly one sync and
		// empties the queue.
		AppConfig.createGroup("新能源", false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertTrue(AppDriver.waitFor(() -> StockOrderStore.pendingStocks.isEmpty(), 5000));
		assertEquals(before + 1, syncs());
		assertTrue(AppConfig.lastSyncTime.length() > 0);
		assertFalse(main.isFinishing());
	}

	@Test
	public void exitDialogStaysOnNoAndSavesOnYes() {
		MainActivity main = AppDriver.startToMain();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("您要退出图灵金融吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 否
		AppDriver.idle(100);
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// Choosing 否 closes the dialog, leaves the process alive and writes nothing under MAP.
		assertNull(AppConfig.preferences.getString("MAP", null));

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 是
		AppDriver.idle(100);
		// Choosing 是 kills the process as ShadowProcess records it, after saving MAP and the
		// current group's key.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(AppConfig.preferences.getString("MAP", "").length() > 0);
		assertEquals("我的", AppConfig.preferences.getString("nowfenzukey", ""));
	}

	@Test
	public void sharedStockIsAddedOnConfirmAndRefusedTwice() {
		MainActivity main = AppDriver.startToMain();
		// MainActivity is put on top of the running tasks so the push handler finds the app in
		// front.
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(main, MainActivity.class);
		shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
		UMessage push = new UMessage();
		push.title = "好友分享";
		push.text = "张三向您分享了一只股票";
		push.extra.put("type", "share");
		// The info names a single stock by code, market, name and key.
		push.extra.put("info", "{\"msg\":\"看好白酒\",\"code\":\"600519\",\"market\":\"sh\",\"name\":\"贵州茅台\",\"key\":\"sh600519\"}");
		PushClickHandler tap = new PushClickHandler(MyApplication.getInstance());

		tap.launchApp(main, push);
		StockGroupDialog dialog = awaitShareDialog(null);
		assertEquals("张三向您分享了一只股票", ((TextView) dialog.findViewById(R.id.txt_receive_text)).getText().toString());
		assertEquals("看好白酒", ((TextView) dialog.findViewById(R.id.txt_receive_msg)).getText().toString());
		dialog.findViewById(R.id.btn_receive_sure).performClick();
		// Confirming adds the stock to the current group and toasts its name.
		assertEquals("贵州茅台", inCurrentGroup("600519").getName());
		assertEquals("贵州茅台已成功添加到我的组合里", ShadowToast.getTextOfLatestToast());

		tap.launchApp(main, push);
		// Passing the first dialog makes the wait hold out for a new instance.
		awaitShareDialog(dialog).findViewById(R.id.btn_receive_sure).performClick();
		assertEquals("已存在此股票,请勿重复添加", ShadowToast.getTextOfLatestToast());

		// a shared group of an existing name is merged
		push.extra.put("info", "{\"msg\":\"我的组合\",\"name\":\"我的\",\"stocks\":[{\"code\":\"000858\",\"market\":\"sz\",\"name\":\"五粮液\"}]}");
		tap.launchApp(main, push);
		StockGroupDialog merge = awaitShareDialog(dialog);
		assertEquals("此分组已存在，是否合并？", ((TextView) merge.findViewById(R.id.txt_receive_tishi)).getText().toString());
		merge.findViewById(R.id.btn_receive_sure).performClick();
		// The merged stock's key is its market followed by its code.
		assertEquals("sz000858", inCurrentGroup("000858").getKey());
	}

	private static StockGroupDialog awaitShareDialog(Dialog previous) {
		Dialog[] latest = new Dialog[1];
		// The dialog is compared to previous by identity, so a reused dialog does not match. It
		// must also be showing.
		assertTrue(AppDriver.waitFor(() -> (latest[0] = ShadowDialog.getLatestDialog()) instanceof StockGroupDialog
				&& latest[0] != previous && latest[0].isShowing(), 5000));
		return (StockGroupDialog) latest[0];
	}
}
