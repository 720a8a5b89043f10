/*
 * Tests SettingActivity as it is opened from the main screen's settings icon. Before each test,
 * the default shared preferences are seeded as if left by an earlier run; the app then runs to
 * MainActivity against a fresh StandInServer and opens the settings screen. Tests click rows,
 * answer AlertDialogs through Robolectric shadows, and check toasts, labels, the stored
 * preferences and AppConfig's fields.
 */
package com.soldanor.tljr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import standin.StandInServer;

/** The settings screen as the main screen's settings icon opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private StandInServer server;
	private MainActivity main;
	private SettingActivity settings;

	@Before
	public void start() throws Exception {
		AutoLogin.autoLoginAllowed = true;
		SearchViewActivity.itemCache.clear();
		server = StandInServer.start();
		// earlier choices, kept over a start
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FirstStart", false)
				.putInt("flushrate", 3).putInt("newsfontsize", 0).putString("tbgpdmtimekey", "2025-06-03 09:30:00")
				.putLong("liuliangkey", 2048).commit();
		// The seeded values are what the tests start from: flushrate 3 appears as 30 seconds and
		// newsfontsize 0 as text size 22, so they must be committed before the start.
		main = AppDriver.startToMain();
		main.findViewById(R.id.iv_subtitle_setting).performClick();
		// Waits up to 2000 ms for the settings screen to open.
		settings = AppDriver.follow(main, SettingActivity.class, 2000);
	}

	@After
	public void stop() {
		server.stop();
	}

	private String text(int id) {
		return ((TextView) settings.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the latest dialog shown, so each call must come right after the click or answer that
	 * opens the wanted dialog.
	 */
	private static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void refreshRateIsChosenInADialogAndKept() {
		assertTrue(AppDriver.visibleTexts(settings).containsAll(Arrays.asList("刷新频率", "当前为30秒", "资讯字体", "清除流量", "重置数据")));
		assertEquals(30, AppConfig.refreshInterval);
		settings.findViewById(R.id.grp_set_sxpl).performClick();
		// The seeded index 3 is checked; choosing index 1 gives 5 seconds, stored as 1 under
		// refreshKey, while the default 2 would only apply to a missing key.
		assertEquals(3, dialog().getListView().getCheckedItemPosition());
		shadowOf(dialog()).clickOnItem(1);
		AppDriver.idle(100);
		assertFalse(dialog().isShowing());
		assertEquals("设置成功,当前刷新频率为5秒", ShadowToast.getTextOfLatestToast());
		assertEquals("当前为5秒", text(R.id.refreshRateSetting));
		assertEquals(1, AppConfig.preferences.getInt(AppConfig.refreshKey, 2));
		assertEquals(5, AppConfig.refreshInterval);
	}

	@Test
	public void newsFontSizeIsChosenForTheNewsLists() {
		assertEquals(22, AppConfig.textSize);
		settings.findViewById(R.id.grp_set_zxzt).performClick();
		// Index 0 is checked, matching text size 22; index 3 gives size 12.
		assertEquals(0, dialog().getListView().getCheckedItemPosition());
		shadowOf(dialog()).clickOnItem(3);
		AppDriver.idle(100);
		assertEquals("设置成功,当前字体为小", ShadowToast.getTextOfLatestToast());
		assertEquals(3, AppConfig.preferences.getInt(AppConfig.fontKey, 2));
		assertEquals(12, AppConfig.textSize);
	}

	@Test
	public void stockCodesAreSyncedAndTheTimeKept() {
		assertEquals("同步股票代码(上次同步时间2025-06-03 09:30:00)", text(R.id.stockSyncInfo));
		// Emptied, so the 18 entries afterwards come from the sync alone.
		SearchViewActivity.itemCache.clear();
		settings.findViewById(R.id.grp_set_tbgpdm).performClick();
		assertTrue(AppDriver.waitFor(() -> "同步股票代码成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
		// the wait ("正在加载中...") is over
		assertEquals("正在加载中...", shadowOf(settings.progressDialog).getMessage().toString());
		assertFalse(settings.progressDialog.isShowing());
		// the search knows the stand-in's stocks again
		assertEquals(18, SearchViewActivity.itemCache.size());
		String time = AppConfig.preferences.getString(AppConfig.stockSyncTimeKey, "");
		// The sync stores a new time in place of the seeded one, and the label shows it.
		assertFalse("2025-06-03 09:30:00".equals(time));
		assertEquals("同步股票代码(上次同步时间" + time + ")", text(R.id.stockSyncInfo));
	}

	@Test
	public void systemTimeComesFromTheServerAndNothingWithoutIt() {
		assertEquals("同步系统时间(上次同步时间无)", text(R.id.systemSyncInfo));
		ShadowToast.reset();
		// Taken before the click so that it bounds the server's time from below; the check
		// compares formatted strings, which relies on the format sorting in time order.
		String before = AppUtil.formatDateTime(System.currentTimeMillis());
		settings.findViewById(R.id.grp_set_tbxtsj).performClick();
		assertTrue(AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
		assertTrue(server.log.toString().contains(":8002/getSystemTime"));
		// the server's clock, now
		String shown = ShadowToast.getTextOfLatestToast();
		assertTrue(shown, shown.startsWith("系统时间为:"));
		String time = shown.substring("系统时间为:".length());
		assertTrue(shown, time.compareTo(before) >= 0 && time.compareTo(AppUtil.formatDateTime(System.currentTimeMillis())) <= 0);
		assertFalse(settings.progressDialog.isShowing());

		// the server can't be reached: the wait ends with no time and no toast
		server.stop();
		ShadowToast.reset();
		String label = text(R.id.systemSyncInfo);
		settings.findViewById(R.id.grp_set_tbxtsj).performClick();
		// Running the main looper lets the progress dialog show before the wait, so waitFor cannot
		// pass before the dialog has even appeared.
		shadowOf(Looper.getMainLooper()).idle(); // the wait starts
		assertTrue(AppDriver.waitFor(() -> !settings.progressDialog.isShowing(), 5000));
		assertEquals(0, ShadowToast.shownToastCount());
		assertEquals(label, text(R.id.systemSyncInfo));
	}

	@Test
	public void clearTrafficAsksThenZeroesTheCounter() {
		settings.findViewById(R.id.grp_set_czll).performClick();
		assertEquals("已用流量2048KB(上次清除:无),确定要清除吗？", shadowOf(dialog()).getMessage().toString());
		// Cancel leaves the counter at the seeded 2048.
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 取消
		AppDriver.idle(100);
		assertEquals(2048, AppConfig.preferences.getLong(AppConfig.keyTrafficTotal, 0));

		settings.findViewById(R.id.grp_set_czll).performClick();
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 确定
		AppDriver.idle(100);
		// The default of -1 means a 0 result proves a stored zero rather than a missing key.
		assertEquals(0, AppConfig.preferences.getLong(AppConfig.keyTrafficTotal, -1));
		// Clearing also stores the time, which the next prompt shows in place of the none text.
		String cleared = AppConfig.preferences.getString(AppConfig.keyTrafficTime, "");
		settings.findViewById(R.id.grp_set_czll).performClick();
		assertEquals("已用流量0KB(上次清除:" + cleared + "),确定要清除吗？", shadowOf(dialog()).getMessage().toString());
	}

	@Test
	public void resetClearsAllDataAndRestartsTheApp() throws Exception {
		// A file, a cache file, a database and the seeded preferences give the reset something of
		// each kind to remove.
		File file = new File(settings.getFilesDir(), "watchlist.txt");
		assertTrue(file.createNewFile());
		File cached = new File(settings.getCacheDir(), "page.html");
		assertTrue(cached.createNewFile());
		SQLiteDatabase db = settings.openOrCreateDatabase("news.db", 0, null);
		db.execSQL("create table news (id text)");
		db.close();
		assertFalse(AppConfig.preferences.getAll().isEmpty());

		settings.findViewById(R.id.grp_set_czsj).performClick();
		assertEquals("将清除所有本地数据,确定要重置吗？", shadowOf(dialog()).getMessage().toString());
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 确定
		AppDriver.idle(100);
		assertTrue(AppConfig.preferences.getAll().isEmpty());
		assertFalse(file.exists());
		assertFalse(cached.exists());
		assertFalse(settings.getDatabasePath("news.db").exists());

		// The answer opens a second dialog, which dialog() now returns.
		assertEquals("重置成功,需要重启应用", shadowOf(dialog()).getMessage().toString());
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 确定
		AppDriver.idle(100);
		Intent restart = shadowOf(settings).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
		// The restart must carry exactly the new-task and clear-task flags.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
		assertTrue(main.isFinishing());
		assertTrue(settings.isFinishing());
		// ShadowProcess records that the app killed its own process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
