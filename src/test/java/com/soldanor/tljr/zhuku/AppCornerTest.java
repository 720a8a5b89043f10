/*
 * Drives the app corner tab of the main screen under Robolectric against a StandInServer, whose
 * state holds the app list and the stored opinions and whose log records each request.
 * openAppCorner selects tab 1 and waits until both grid pages have adapters. After that, cells,
 * mark and cell read the grid views by page and index, and the third page holds the feedback form
 * that fill completes. Plug-in launches are seen through the loadedApks and started lists of the
 * DLPluginManager, which start clears. The cursor helpers compare the header's moving cursor with
 * the place expected for a tab.
 */
package com.soldanor.tljr.zhuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;

import com.ryg.dynamicload.internal.DLPluginManager;
import com.soldanor.tljr.AppDriver;
import com.soldanor.tljr.R;
import com.soldanor.tljr.WebActivity;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/** The app corner tab (Tulingzhuku): its pages, the two app grids, plug-in and web apps, the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class AppCornerTest {
	private StandInServer server;
	/**
	 * The manager got for the application; start empties its lists of loaded apks and started
	 * plug-ins before each test.
	 */
	private final DLPluginManager host = DLPluginManager.getInstance(RuntimeEnvironment.getApplication());

	@Before
	public void start() throws Exception {
		AutoLogin.autoLoginAllowed = true;
		host.loadedApks.clear();
		host.started.clear();
		server = StandInServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** The main screen with the app corner tab chosen and both grids filled. */
	private static MainActivity openAppCorner() {
		return openAppCorner(AppDriver.startToMain());
	}

	private static MainActivity openAppCorner(MainActivity main) {
		AppDriver.selectTab(main, 1);
		List<View> pages = main.tulingFragment.pages;
		// Both grids load their apps from the server; an adapter on each page marks that its list
		// has arrived, and 100 frames then let the pages lay out.
		assertTrue(AppDriver.waitFor(() -> ((AppPane) pages.get(0)).getAdapter() != null
				&& ((AppPane) pages.get(1)).getAdapter() != null, 10000));
		AppDriver.frames(main, 100);
		return main;
	}

	private static View cell(MainActivity main, int page, int index) {
		return ((AppPane) main.tulingFragment.pages.get(page)).views.get(index);
	}

	/** Each cell of a grid as "name useCount", or the text of a cell without a name. */
	private static List<String> cells(MainActivity main, int page) {
		List<String> texts = new ArrayList<String>();
		for (View cell : ((AppPane) main.tulingFragment.pages.get(page)).views) {
			TextView name = (TextView) cell.findViewById(R.id.view_app_name);
			// App cells give name then description, for example 涨跌精灵 128次使用; a cell without
			// view_app_name is a bare text cell and is read whole.
			texts.add(name != null ? name.getText() + " " + ((TextView) cell.findViewById(R.id.view_app_desc)).getText()
					: ((TextView) cell).getText().toString());
		}
		return texts;
	}

	private static int mark(MainActivity main, int page, int index) {
		return cell(main, page, index).findViewById(R.id.not_ready_img).getVisibility();
	}

	private static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/** Where the cursor under the three header tabs stands once its move has been drawn. */
	private static float cursorX(MainActivity main) {
		Transformation moved = new Transformation();
		// Samples the cursor's animation at the current animation time and reads the x translation
		// from its matrix.
		main.findViewById(R.id.cursor).getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), moved);
		float[] values = new float[9];
		moved.getMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}

	private static float cursorAt(int tab) {
		// Each tab is a third of the screen wide, and the cursor sits a quarter of a tab in: with
		// a width of 480, tab 2 gives 2*160+40 = 360.
		return tab * (AppUtil.screenWidth / 3) + AppUtil.screenWidth / 3 / 2 / 2;
	}

	/** A finger drawn across the pager from fromX to toX (fractions of its width), as the window receives it. */
	private static void swipe(MainActivity main, View pager, float fromX, float toX) {
		int[] at = new int[2];
		pager.getLocationInWindow(at);
		// Presses at the pager's vertical middle, in window coordinates, since the events go
		// through the activity.
		float y = at[1] + pager.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		main.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + fromX * pager.getWidth(), y, 0));
		// Ten steps 10 ms apart, each a tenth of the way; the tenth step is ACTION_UP, then 600
		// frames let the page settle. From 0.2 to 0.9 of a 480-wide pager, the finger travels 336
		// pixels to the right.
		for (int step = 1; step <= 10; step++) {
			AppDriver.idle(10);
			float x = at[0] + (fromX + (toX - fromX) * step / 10) * pager.getWidth();
			main.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
					step < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x, y, 0));
		}
		AppDriver.frames(main, 600);
	}

	@Test
	public void theTabBuildsThreePagesOnceAndHeaderTabsAndSwipesSwitchThem() {
		MainActivity main = openAppCorner();
		Tulingzhuku corner = main.tulingFragment;
		View firstGrid = corner.pages.get(0);
		// Leaving the tab and coming back must not rebuild the pages: there are still three, and
		// the first grid is the same object.
		AppDriver.selectTab(main, 2);
		AppDriver.selectTab(main, 1);
		assertEquals(3, corner.pages.size());
		assertSame(firstGrid, corner.pages.get(0));
		ViewPager pager = (ViewPager) main.findViewById(R.id.fragment_tulingzhuku_viewpager);
		assertTrue(AppDriver.visibleTexts(main).contains("涨跌精灵"));

		// The third header tab selects page 2, turns blue, moves the cursor there and hides the
		// category header.
		main.findViewById(R.id.tab_contact_us).performClick();
		AppDriver.frames(main, 500);
		assertEquals(2, pager.getCurrentItem());
		assertEquals(AppUtil.blueColor, ((TextView) main.findViewById(R.id.tab_contact_us)).getCurrentTextColor());
		assertEquals(cursorAt(2), cursorX(main), 0.5f);
		assertFalse(corner.headerText.isShown());
		assertFalse(main.findViewById(R.id.vew_header_category_panel).isShown());
		assertTrue(AppDriver.visibleTexts(main).contains("已收到意见"));

		// A rightward drag goes back one page; the main screen's own pager stays on tab 1, so the
		// inner pager took the touch.
		swipe(main, pager, 0.2f, 0.9f);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, main.viewPager.getCurrentItem());
		assertEquals(AppUtil.blueColor, ((TextView) main.findViewById(R.id.tab_query_opinion_state)).getCurrentTextColor());
		assertEquals(cursorAt(1), cursorX(main), 0.5f);
		assertTrue(corner.headerText.isShown());
		assertTrue(AppDriver.visibleTexts(main).contains("理财计算器"));
	}

	@Test
	public void theGridsShowEachCategorysAppsWithUseCountsAndTheFeedbackCell() {
		MainActivity main = openAppCorner();
		// The loading dialog was shown while the lists were fetched and was closed once they
		// arrived.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof ProgressDialog);
		assertTrue(ShadowDialog.getShownDialogs().contains(loading));
		assertFalse(loading.isShowing());

		assertEquals(Arrays.asList("涨跌精灵 128次使用", "选股宝 86次使用", "财经日历 240次使用"), cells(main, 0));
		assertEquals(Arrays.asList("理财计算器 57次使用", "基金净值 33次使用", "+\n意见反馈"), cells(main, 1));
		// The header counts each grid's apps, 3 and 2; the feedback cell on page 1 is not counted.
		assertEquals("3", text(main, R.id.vew_header_category_1));
		assertEquals("2", text(main, R.id.vew_header_category_2));
		assertTrue(main.findViewById(R.id.vew_header_category_1).isShown());
		assertTrue(AppDriver.visibleTexts(main).containsAll(Arrays.asList("涨跌精灵", "128次使用", "财经日历")));

		// The feedback cell must have been laid out, and tapping it moves to the form page.
		View feedbackCell = cell(main, 1, 2);
		assertTrue(feedbackCell.getHeight() > 0);
		feedbackCell.performClick();
		AppDriver.frames(main, 500);
		assertEquals(2, ((ViewPager) main.findViewById(R.id.fragment_tulingzhuku_viewpager)).getCurrentItem());
	}

	@Test
	public void anAppWithoutAnAppNameStillLeavesTheGridFilled() {
		((Map<?, ?>) ((List<?>) server.state.get("appCornerApps")).get(2)).remove("appName");
		// The third app in the server's list has lost its appName, yet the grid still shows all
		// three cells with the same texts.
		assertEquals(Arrays.asList("涨跌精灵 128次使用", "选股宝 86次使用", "财经日历 240次使用"), cells(openAppCorner(), 0));
	}

	@Test
	public void aNotReadyPluginDownloadsOnTapThenOpensAndItsClickIsCounted() {
		MainActivity main = openAppCorner();
		View cell = cell(main, 0, 0);
		View mark = cell.findViewById(R.id.not_ready_img);
		// The mark shows the plug-in is not ready before any download.
		assertTrue(mark.isShown());
		cell.performClick();
		// The first tap downloads the apk into the files dir and loads it; the mark goes and the
		// progress dialog closes, but nothing has started yet.
		assertTrue(AppDriver.waitFor(() -> mark.getVisibility() == View.GONE, 10000));
		File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "zhangdiejingling.apk");
		assertTrue(apk.length() > 0);
		assertTrue(host.loadedApks.contains(apk.getAbsolutePath()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(host.started.isEmpty());

		// The second tap starts the plug-in by its package.
		cell.performClick();
		assertEquals(1, host.started.size());
		assertEquals("com.soldanor.plugin.zdjl", host.started.get(0).pluginPackage);

		// the next time the list is loaded the click is counted, and the app is ready
		MainActivity again = openAppCorner(Robolectric.buildActivity(MainActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get());
		// The count went from 128 to 129, and the downloaded apk in the files dir keeps the cell
		// ready.
		assertEquals("涨跌精灵 129次使用", cells(again, 0).get(0));
		assertEquals(View.GONE, mark(again, 0, 0));
	}

	@Test
	public void aCellIsReadyWhenItsApkIsInTheFilesDirOrItIsAWebApp() throws Exception {
		File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "xuangubao.apk");
		// Only the file's presence under the plug-in's apk name matters; its four bytes let the
		// check below show that it was not replaced.
		FileOutputStream out = new FileOutputStream(apk);
		out.write(new byte[] { 'P', 'K', 3, 4 });
		out.close();
		MainActivity main = openAppCorner();
		// On page 0, the plug-in without an apk is not ready, while the one with its apk and the
		// web app are ready; page 1's first app has no apk.
		assertEquals(View.VISIBLE, mark(main, 0, 0));
		assertEquals(View.GONE, mark(main, 0, 1));
		assertEquals(View.GONE, mark(main, 0, 2));
		assertEquals(View.VISIBLE, mark(main, 1, 0));
		assertTrue(host.loadedApks.contains(apk.getAbsolutePath()));

		// the ready plug-in opens at once, without a download
		cell(main, 0, 1).performClick();
		assertEquals("com.soldanor.plugin.xgb", host.started.get(0).pluginPackage);
		// The file is still four bytes and there was no AppDownload request, so the cell opened
		// without fetching the apk.
		assertEquals(4, apk.length());
		assertFalse(server.log.toString().contains("AppDownload"));

		// the web app opens in the web page screen
		cell(main, 0, 2).performClick();
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://assets.example/app/calendar.html", web.getStringExtra("url"));
		assertEquals("财经日历", web.getStringExtra("name"));
	}

	/**
	 * The four inputs are filled in order with advice, name, phone and QQ; an empty phone with a
	 * QQ still counts as one way to reply.
	 */
	private static void fill(MainActivity main, String advice, String name, String phone, String qq) {
		((EditText) main.findViewById(R.id.feedback_type_input)).setText(advice);
		((EditText) main.findViewById(R.id.feedback_contact_input)).setText(name);
		((EditText) main.findViewById(R.id.feedback_detail_input)).setText(phone);
		((EditText) main.findViewById(R.id.feedback_extra_input)).setText(qq);
	}

	@Test
	public void aGoodOpinionIsStoredTheCountRisesAndTheFormClears() {
		MainActivity main = openAppCorner();
		main.findViewById(R.id.tab_contact_us).performClick();
		AppDriver.frames(main, 500);
		// The form page shows the server's count of stored opinions, 3 at first.
		assertTrue(AppDriver.waitFor(() -> "3".equals(text(main, R.id.feedback_submit_count)), 5000));
		assertTrue(AppDriver.visibleTexts(main).containsAll(Arrays.asList("已收到意见", "3", "条")));

		fill(main, "希望增加期权行情", "赵先生", "", "qq123456");
		main.findViewById(R.id.submit_button).performClick();
		assertTrue(AppDriver.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
		// The count rises to 4, and every input is emptied for the next opinion.
		assertTrue(AppDriver.waitFor(() -> "4".equals(text(main, R.id.feedback_submit_count)), 5000));
		for (int input : new int[] { R.id.feedback_type_input, R.id.feedback_contact_input, R.id.feedback_detail_input,
				R.id.feedback_extra_input }) {
			assertEquals("", text(main, input));
		}
	}

	@Test
	public void anOpinionsAnswerAfterTheScreenIsGoneIsDropped() {
		AppDriver.startToMain();
		// A separate MainActivity under a controller, so it can be destroyed while its opinion is
		// still being sent.
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
		MainActivity main = openAppCorner(screen.get());
		main.findViewById(R.id.tab_contact_us).performClick();
		AppDriver.frames(main, 500);
		fill(main, "希望增加期权行情", "赵先生", "", "qq123456");
		main.findViewById(R.id.submit_button).performClick();
		// The screen is torn down before the answer comes back.
		screen.pause().stop().destroy();
		// Waits until the server has stored the opinion, then idles so the late answer reaches the
		// destroyed screen; the test passes as long as handling it throws nothing.
		assertTrue(AppDriver.waitFor(() -> ((List<?>) server.state.get("appCornerOpinions")).size() == 4, 5000));
		AppDriver.idle(300);
	}

	@Test
	public void theFormAsksForAdviceThenANameThenOneWayToReply() {
		MainActivity main = openAppCorner();
		main.findViewById(R.id.tab_contact_us).performClick();
		AppDriver.frames(main, 500);
		// Each case leaves out one more required item, in order: advice, then a name, then both
		// phone and QQ; the fifth column is the expected toast.
		String[][] cases = { { "", "赵先生", "13800000000", "", "请先填写意见" },
				{ "希望增加期权行情", "", "13800000000", "", "请先填写您的尊称" },
				{ "希望增加期权行情", "赵先生", "", "", "请至少填写一种联系方式" } };
		for (String[] form : cases) {
			// Cleared so each wait sees only this round's toast.
			ShadowToast.reset();
			fill(main, form[0], form[1], form[2], form[3]);
			main.findViewById(R.id.submit_button).performClick();
			assertTrue(form[4], AppDriver.waitFor(() -> form[4].equals(ShadowToast.getTextOfLatestToast()), 5000));
		}
		AppDriver.idle(200);
		// No opinion request was sent, and the typed advice is kept in the form.
		assertFalse(server.log.toString().contains("/app/AppInfoService"));
		assertEquals("希望增加期权行情", text(main, R.id.feedback_type_input));
	}
}
