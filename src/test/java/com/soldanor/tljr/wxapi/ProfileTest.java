/*
 * Drives the logged-in profile screen end to end under Robolectric, with a StandInServer started
 * before each test and stopped after it. Each test logs in through saved preferences with
 * openProfile, finds rows by their exact visible text with find and info, and waits for each newly
 * opened dialog with latest. It then checks both what the screen shows and the user records held
 * in server.state. The AppConfig and AutoLogin fields are static, so start resets them before
 * every test. In these dialogs BUTTON_NEGATIVE is the button that confirms, so the tests press it
 * to submit.
 */
package com.soldanor.tljr.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.AppDriver;
import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.appinfo.StockOrderStore;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.StandInServer;

/** The profile, opened from the main screen's header when logged in, and each of its rows. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	private StandInServer server;

	@Before
	public void start() throws Exception {
		AutoLogin.autoLoginAllowed = true;
		AppConfig.loginFlag = false;
		// Cleared because openProfile treats a non-empty lastSyncTime as the sign that the login's
		// sync has run; a value left from an earlier test would let that wait pass at once.
		AppConfig.lastSyncTime = "";
		// A new server for each test; its state map holds the users by uid and its log lists the
		// requests it received.
		server = StandInServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** The user's saved login brings the main screen up logged in; its header opens the profile. */
	private static PersonalActivity openProfile(String user, String password) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FirstStart", false)
				.putBoolean("lizai_auto", true).putString("lizai_userName", user).putString("lizai_pwd", password).commit();
		MainActivity main = AppDriver.startToMain();
		// logged in, and the login's sync of the watchlist is done
		assertTrue(AppDriver.waitFor(() -> MyApplication.getInstance().updater != null && AppConfig.lastSyncTime.length() > 0
				&& StockOrderStore.pendingStocks.isEmpty(), 10000));
		main.findViewById(R.id.head_user_icon).performClick();
		// follow waits up to 5000 ms for the activity the click started and returns it, which is
		// why the login wait must come first.
		return AppDriver.follow(main, PersonalActivity.class, 5000);
	}

	/** The text view showing that text. */
	static TextView find(View view, String text) {
		// Searches depth-first, parent before children, and returns the first TextView whose whole
		// text equals text, or null when none does; ShareTest calls it too.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		// The instanceof test is part of the loop condition, so a leaf view ends the loop before
		// any cast is made.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The info text of the row of that name. */
	private static String info(PersonalActivity profile, String row) {
		// The row's label sits two levels below its row panel, so two getParent calls reach the
		// panel whose infoView holds the value; a row name not on screen makes find return null
		// and this line throw.
		View panel = (View) find(profile.findViewById(R.id.settings_container), row).getParent().getParent();
		return ((TextView) panel.findViewById(R.id.infoView)).getText().toString();
	}

	private static AlertDialog latest(AlertDialog previous) {
		// Waits until the newest dialog is a different object from previous, so passing the dialog
		// seen before a click returns the one that click opened; null serves when no dialog has
		// been shown before.
		assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != previous, 5000));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@SuppressWarnings("unchecked")
	private JSONObject user(String uid) {
		// Returns the record itself from the server's map, so a test can change a user before
		// logging in, as the email test does.
		return ((Map<String, JSONObject>) server.state.get("users")).get(uid);
	}

	@Test
	public void theProfileShowsTheUserAndItsRowsAndGoesBack() {
		PersonalActivity profile = openProfile("demo", "123456");
		// The demo login is user 10001, whose record the later tests read.
		assertEquals("演示用户", ((TextView) profile.findViewById(R.id.nickname_view)).getText().toString());
		assertEquals("ID:10001", ((TextView) profile.findViewById(R.id.user_id_view)).getText().toString());
		assertEquals("demo@mail.example(已验证)", info(profile, "绑定邮箱"));
		assertEquals(AppConfig.lastSyncTime + "(点击立即同步)", info(profile, "上次同步时间"));
		assertTrue(AppDriver.visibleTexts(profile).contains("退出帐号"));
		// The edit rows stay hidden until 修改资料 is tapped; the two taps below open and then close
		// them, with 50 frames each for the change to be drawn.
		assertFalse(AppDriver.visibleTexts(profile).contains("修改昵称"));

		find(profile.getWindow().getDecorView(), "修改资料").performClick();
		AppDriver.frames(profile, 50);
		assertTrue(AppDriver.visibleTexts(profile).containsAll(java.util.Arrays.asList("修改头像", "修改昵称", "修改密码")));
		find(profile.getWindow().getDecorView(), "修改资料").performClick();
		AppDriver.frames(profile, 50);
		assertFalse(AppDriver.visibleTexts(profile).contains("修改昵称"));

		profile.findViewById(R.id.show_menu_button).performClick();
		MainActivity main = AppDriver.follow(profile, MainActivity.class, 5000);
		// Back on the main screen the header no longer reads 登录, so leaving the profile kept the
		// login.
		assertFalse("登录".equals(((TextView) main.findViewById(R.id.head_user_profile)).getText().toString()));
		main.findViewById(R.id.head_user_icon).performClick();
		PersonalActivity again = AppDriver.follow(main, PersonalActivity.class, 5000);
		// The back key finishes the profile but leaves updater holding the same user.
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(again.isFinishing());
		assertEquals("demo", MyApplication.getInstance().updater.getUserName());
	}

	@Test
	public void nicknameAndPasswordChangesAreCheckedAndStored() {
		PersonalActivity profile = openProfile("demo", "123456");
		View root = profile.getWindow().getDecorView();
		find(root, "修改资料").performClick();
		// A lone space comes first: it trims to empty and must be refused before the real nickname
		// is accepted.
		for (String nickname : new String[] { " ", "老股民" }) {
			// Taken before the click so latest returns the dialog this click opens, not the one
			// from the previous round.
			AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
			((View) find(root, "修改昵称").getParent()).performClick();
			AlertDialog dialog = latest(before);
			assertEquals("输入您的新昵称", shadowOf(dialog).getTitle().toString());
			((EditText) shadowOf(dialog).getView()).setText(nickname);
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确认
			LoginTest.awaitToast(nickname.trim().isEmpty() ? "请输入昵称" : "修改成功");
		}
		assertEquals("老股民", ((TextView) profile.findViewById(R.id.nickname_view)).getText().toString());
		// The new nickname reaches both the profile header and the server's record.
		assertEquals("老股民", user("10001").getString("nickname"));

		AlertDialog nicknameDialog = ShadowAlertDialog.getLatestAlertDialog();
		((View) find(root, "修改密码").getParent()).performClick();
		AlertDialog dialog = latest(nicknameDialog);
		// Each case is the original password, the new one, the repeat and the expected toast. Each
		// case fills one more field than the one before, so every check is reached in turn. The
		// last case passes all local checks but gives the wrong original password, so the server
		// refuses it.
		String[][] cases = { { "", "", "", "请输入密码" }, { "123456", "", "", "请输入新密码" }, { "123456", "abcdef", "", "请输入确认新密码" },
				{ "123456", "abcdef", "abcdeg", "两次密码不一致" }, { "123456", "abc", "abc", "密码长度不能少于6" },
				{ "654321", "abcdef", "abcdef", "修改密码失败" } };
		// The same dialog is reused for every case, and the stored password must still be 123456
		// after each refusal.
		for (String[] c : cases) {
			((EditText) dialog.findViewById(R.id.original_pwd)).setText(c[0]);
			((EditText) dialog.findViewById(R.id.modify_pwd)).setText(c[1]);
			((EditText) dialog.findViewById(R.id.modify_pwd_repeat)).setText(c[2]);
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确认
			LoginTest.awaitToast(c[3]);
			assertEquals("123456", user("10001").getString("upass"));
		}
		((View) find(root, "修改密码").getParent()).performClick();
		// A fresh dialog for the real change, found as the one newer than the dialog the cases
		// used.
		AlertDialog second = latest(dialog);
		((EditText) second.findViewById(R.id.original_pwd)).setText("123456");
		((EditText) second.findViewById(R.id.modify_pwd)).setText("abc+d&ef");
		((EditText) second.findViewById(R.id.modify_pwd_repeat)).setText("abc+d&ef");
		// The new password holds + and &, which form-encoded data reads as a space and a field
		// separator; finding it stored unchanged shows it was encoded on the way.
		second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		LoginTest.awaitToast("修改密码成功");
		assertEquals("abc+d&ef", user("10001").getString("upass"));
	}

	@Test
	public void anEmailIsBoundOnlyOnceAndUnverified() {
		// User 10001 gets this address before lisi logs in, so binding it again must be refused as
		// taken.
		user("10001").put("email", "demo@stock.cn");
		PersonalActivity profile = openProfile("lisi", "654321");
		// With no email bound, the row shows its prompt text instead of an address.
		assertEquals("精选资讯邮箱推送服务和帐号安全", info(profile, "绑定邮箱"));
		find(profile.getWindow().getDecorView(), "绑定邮箱").performClick();
		AlertDialog dialog = latest(null);
		// In order: not an address, an address bound to another user, then a free one.
		String[][] cases = { { "lisi", "请输入正确的邮箱" }, { "demo@stock.cn", "此邮箱已绑定其它帐号" },
				{ "lisi@stock.cn", "绑定成功,已发验证邮件到您的邮箱,请到您的邮箱完成验证" } };
		for (String[] c : cases) {
			((EditText) shadowOf(dialog).getView()).setText(c[0]);
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确认
			LoginTest.awaitToast(c[1]);
		}
		// The row's text changes only after the answer arrives, so it is polled; the address is
		// marked unverified, and the server stores emailVerify as false.
		assertTrue(AppDriver.waitFor(() -> "lisi@stock.cn(未验证)".equals(info(profile, "绑定邮箱")), 5000));
		assertEquals("lisi@stock.cn", user("10002").getString("email"));
		assertFalse(user("10002").getBooleanValue("emailVerify"));
	}

	@Test
	public void syncNowThenLogOut() {
		PersonalActivity profile = openProfile("demo", "123456");
		// Only requests made after this point are searched below, so the login's own sync cannot
		// satisfy the check.
		int before = server.log.size();
		find(profile.getWindow().getDecorView(), "上次同步时间").performClick();
		LoginTest.awaitToast("同步成功");
		assertTrue(server.log.subList(before, server.log.size()).toString().contains(":3000/api/user/syncstock"));
		assertTrue(AppConfig.lastSyncTime.length() > 0);
		assertEquals(AppConfig.lastSyncTime + "(点击立即同步)", info(profile, "上次同步时间"));

		find(profile.getWindow().getDecorView(), "退出帐号").performClick();
		AlertDialog confirm = latest(null);
		assertEquals("确认退出帐号吗?", shadowOf(confirm).getMessage().toString());
		// In this dialog BUTTON_POSITIVE cancels, leaving the profile open.
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 取消
		assertFalse(profile.isFinishing());
		find(profile.getWindow().getDecorView(), "退出帐号").performClick();
		// The second attempt confirms with BUTTON_NEGATIVE; latest(confirm) makes sure the button
		// belongs to the newly shown dialog.
		latest(confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确定
		MainActivity main = AppDriver.follow(profile, MainActivity.class, 5000);
		// Logging out clears updater and the token and returns to the main screen, whose header
		// reads 登录 again.
		assertNull(MyApplication.getInstance().updater);
		assertEquals("", AppConfig.token);
		assertEquals("登录", ((TextView) main.findViewById(R.id.head_user_profile)).getText().toString());
	}

	@Test
	public void aPictureBecomesTheNewAvatar() throws Exception {
		PersonalActivity profile = openProfile("demo", "123456");
		profile.findViewById(R.id.avatar_button).performClick();
		AlertDialog picker = latest(null);
		assertEquals("修改头像", shadowOf(picker).getTitle().toString());
		// Item 1 of the picker chooses from the gallery; Robolectric records the request it starts
		// instead of running it.
		shadowOf(picker).clickOnItem(1); // 从手机相册选择
		ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
		// the gallery hands back a picture of its own
		Uri picked = Uri.parse("content://media/external/images/media/7");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 240 by 180 PNG is encoded and registered as the content of the picked URI.
		ImageIO.write(new BufferedImage(240, 180, BufferedImage.TYPE_INT_RGB), "png", png);
		shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
		// A one-row cursor for the same URI, whose every int column reads 0.
		shadowOf(profile.getContentResolver()).setCursor(picked, new BaseCursor() {
			@Override
			public int getCount() {
				return 1;
			}

			@Override
			public boolean moveToFirst() {
				return true;
			}

			@Override
			public int getInt(int column) {
				return 0; // orientation
			}
		});
		// Delivers the gallery's answer as a successful result carrying the picked URI.
		shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

		LoginTest.awaitToast("修改头像成功");
		String avatar = user("10001").getString("avatar");
		// After the upload, the server holds an avatar URL under static.example/avatar/, and
		// updater holds the same URL.
		assertTrue(avatar, avatar.startsWith("http://static.example/avatar/"));
		assertEquals(avatar, MyApplication.getInstance().updater.getAvatar());
		assertTrue(server.log.toString().contains("PUT upload.example:80/common/put/"));
		// the new avatar is fetched for the screen
		String shown = "GET static.example:80/avatar/" + avatar.substring(avatar.lastIndexOf('/') + 1);
		assertTrue(AppDriver.waitFor(() -> server.log.contains(shown), 5000));
	}
}
