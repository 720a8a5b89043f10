/*
 * Robolectric tests for both login screens, WXEntryActivity opened from the main screen's header
 * and LoginActivity built directly, against a StandInServer started for each test. A login counts
 * as successful when the screen leads to MainActivity and its header shows the user's ID. Server
 * effects are read from server.state, through its "users" map keyed by uid and its "outbox" list.
 * start() resets the static login flag and token so that no earlier login carries over. Before the
 * header is clicked again after a login, MyApplication's updater is set to null, and the click
 * then leads to a new WXEntryActivity.
 */
package com.soldanor.tljr.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.AppDriver;
import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.login.LoginActivity;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.wxapi.auth.SinaLoginHelper;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.StandInServer;

/** The login screen: password login and its prefs, skip, third-party logins, forgot password, the result codes. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * Started anew in start(); its state and routes are changed directly by some tests.
	 */
	private StandInServer server;

	@Before
	public void start() throws Exception {
		AutoLogin.autoLoginAllowed = true;
		AppConfig.loginFlag = false;
		AppConfig.token = "";
		server = StandInServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** The login screen as a user opens it: the main screen's header, not logged in. */
	static WXEntryActivity openLogin() {
		// Opening the login screen goes through the header click, the way a user reaches it.
		MainActivity main = AppDriver.startToMain();
		main.findViewById(R.id.head_user_profile).performClick();
		return AppDriver.follow(main, WXEntryActivity.class, 5000);
	}

	static void type(WXEntryActivity entry, String user, String password) {
		((EditText) entry.findViewById(R.id.username_input)).setText(user);
		((EditText) entry.findViewById(R.id.password_input)).setText(password);
	}

	static void awaitToast(String text) {
		// The message names the last toast seen, so a failure shows which text came instead.
		assertTrue("toast " + text + ", not " + ShadowToast.getTextOfLatestToast(),
				AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
	}

	private static String headerId(MainActivity main) {
		return ((TextView) main.findViewById(R.id.head_user_id)).getText().toString();
	}

	@SuppressWarnings("unchecked")
	private JSONObject user(String uid) {
		// Users are keyed by uid; tests both read them and change them before logging in.
		return ((Map<String, JSONObject>) server.state.get("users")).get(uid);
	}

	@Test
	public void passwordLoginOpensTheMainScreenLoggedIn() {
		WXEntryActivity entry = openLogin();
		// A single space as the name is refused like an empty one.
		type(entry, " ", "123456");
		entry.findViewById(R.id.login_button).performClick();
		awaitToast("请输入用户名或密码");
		type(entry, "demo", "wrong1");
		entry.findViewById(R.id.login_button).performClick();
		awaitToast("用户名或密码错误");

		type(entry, "demo", "123456");
		entry.findViewById(R.id.login_button).performClick();
		MainActivity main = AppDriver.follow(entry, MainActivity.class, 5000);
		assertTrue(entry.isFinishing());
		assertEquals("ID:10001", headerId(main));
		assertEquals("演示用户", MyApplication.getInstance().updater.getNickName());

		// the next login screen has the name filled in
		MyApplication.getInstance().updater = null;
		main.findViewById(R.id.head_user_profile).performClick();
		WXEntryActivity again = AppDriver.follow(main, WXEntryActivity.class, 5000);
		// The name of the last successful login is filled in again.
		assertEquals("demo", ((EditText) again.findViewById(R.id.username_input)).getText().toString());
	}

	@Test
	public void theLoginActivityLogsInWithTheServersAnswer() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		EditText password = (EditText) login.findViewById(R.id.edittext_lizai_pwd);
		login.findViewById(R.id.button_lizai_login).performClick();
		awaitToast("请输入用户名或密码");
		((EditText) login.findViewById(R.id.edittext_lizai_number)).setText("demo");
		password.setText("000000");
		login.findViewById(R.id.button_lizai_login).performClick();
		awaitToast("登录失败");

		password.setText("123456");
		login.findViewById(R.id.button_lizai_login).performClick();
		MainActivity main = AppDriver.follow(login, MainActivity.class, 5000);
		assertEquals("ID:10001", headerId(main));
		// After a LoginActivity login, auto-login is on and the password is stored.
		assertTrue(AppConfig.preferences.getBoolean("lizai_auto", false));
		assertEquals("123456", AppConfig.preferences.getString("lizai_pwd", ""));
	}

	@Test
	public void theCheckBoxDecidesRememberAndAutoLogin() {
		WXEntryActivity entry = openLogin();
		SharedPreferences prefs = AppConfig.preferences;
		for (boolean checked : new boolean[] { false, true }) {
			// Removed on each pass so that a value left by the pass before can't satisfy the
			// check.
			prefs.edit().remove("lizai_pwd").commit();
			((CheckBox) entry.findViewById(R.id.auto_login_check_box)).setChecked(checked);
			type(entry, "lisi", "654321");
			entry.findViewById(R.id.login_button).performClick();
			MainActivity main = AppDriver.follow(entry, MainActivity.class, 5000);
			// The default is the opposite of the expected value, so the check fails unless the key
			// was written.
			assertEquals(checked, prefs.getBoolean("lizai_auto", !checked));
			assertEquals(checked ? "654321" : "", prefs.getString("lizai_pwd", ""));
			MyApplication.getInstance().updater = null;
			main.findViewById(R.id.head_user_profile).performClick();
			// Reopened so the next pass starts from a new login screen.
			entry = AppDriver.follow(main, WXEntryActivity.class, 5000);
		}
		// a third-party login never keeps auto-login on
		AppConfig.loginFlag = true;
		// With loginFlag set, a successful third-party answer must store auto-login as false,
		// which the default of true below would otherwise hide.
		entry.onLoginSuccess("{\"uid\":\"1\",\"bind\":{\"err\":\"\"}}");
		assertFalse(prefs.getBoolean("lizai_auto", true));
	}

	@Test
	public void skipAndBackReturnToTheMainScreenLoggedOut() {
		WXEntryActivity entry = openLogin();
		entry.findViewById(R.id.qq_login_icon).performClick(); // 跳过
		MainActivity main = AppDriver.follow(entry, MainActivity.class, 5000);
		// Skipping leaves the header with its login label.
		assertEquals("登录", ((TextView) main.findViewById(R.id.head_user_profile)).getText().toString());

		main.findViewById(R.id.head_user_profile).performClick();
		WXEntryActivity back = AppDriver.follow(main, WXEntryActivity.class, 5000);
		// The back key is sent straight to onKeyDown; it finishes the screen and returns to main
		// with no user.
		back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppDriver.follow(back, MainActivity.class, 5000);
		assertTrue(back.isFinishing());
		assertEquals(null, MyApplication.getInstance().updater);
	}

	@Test
	public void thirdPartyLoginsWithoutAUserShowTheirOwnPath() {
		WXEntryActivity entry = openLogin();
		// As the inline comments show, the icon ids don't match the services they start.
		entry.findViewById(R.id.weibo_login_icon).performClick(); // 微信
		awaitToast("请先安装微信");
		entry.findViewById(R.id.wechat_login_icon).performClick(); // QQ
		awaitToast("取消qq登录授权");
		entry.findViewById(R.id.clear_icon).performClick(); // 微博
		awaitToast("取消新浪微博登录授权");
		assertFalse(entry.isFinishing());
	}

	@Test
	public void aWeChatCodeLogsInThroughTheServer() {
		WXEntryActivity entry = openLogin();
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "wx-code-1";
		// A WeChat auth answer is handed to the screen directly. The server makes user 10003 and
		// records the code as its sign-in.
		entry.onResp(resp);
		MainActivity main = AppDriver.follow(entry, MainActivity.class, 5000);
		assertEquals("ID:10003", headerId(main));
		assertEquals("wechat:wx-code-1", user("10003").getString("signin"));

		// the same code again is refused
		MyApplication.getInstance().updater = null;
		main.findViewById(R.id.head_user_profile).performClick();
		WXEntryActivity again = AppDriver.follow(main, WXEntryActivity.class, 5000);
		// The same code again gets the invalid-code text, which resultCodesShowTheirTexts ties to
		// -1008.
		again.onResp(resp);
		awaitToast("非法的Code");
	}

	@Test
	public void qqAndWeiboTokensLogInThroughTheServer() {
		WXEntryActivity entry = openLogin();
		entry.findViewById(R.id.wechat_login_icon).performClick(); // QQ
		// Request code 10100 and result code 10101 with a token and openid finish the QQ login
		// started by the click.
		entry.onActivityResult(10100, 10101, new Intent().putExtra("access_token", "qq-token")
				.putExtra("expires_in", "7776000").putExtra("openid", "QQ0PENID"));
		MainActivity main = AppDriver.follow(entry, MainActivity.class, 5000);
		assertEquals("ID:10003", headerId(main));
		// QQ sign-in is stored with the openid; Weibo's, at 678, is stored with the access token.
		assertEquals("qq:QQ0PENID", user("10003").getString("signin"));

		MyApplication.getInstance().updater = null;
		main.findViewById(R.id.head_user_profile).performClick();
		WXEntryActivity weibo = AppDriver.follow(main, WXEntryActivity.class, 5000);
		weibo.findViewById(R.id.clear_icon).performClick(); // 微博
		weibo.onActivityResult(SinaLoginHelper.REQUEST_AUTH, android.app.Activity.RESULT_OK, new Intent()
				.putExtra("uid", "55").putExtra("access_token", "wb-token").putExtra("expires_in", "3600"));
		MainActivity second = AppDriver.follow(weibo, MainActivity.class, 5000);
		// Each third-party login makes the next new user, so Weibo gets 10004.
		assertEquals("ID:10004", headerId(second));
		assertEquals("sina:wb-token", user("10004").getString("signin"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void forgotPasswordMailsAVerifiedAddressOnly() {
		WXEntryActivity entry = openLogin();
		type(entry, "", "");
		entry.findViewById(R.id.forgot_password_button).performClick();
		// An empty name is refused and focus goes back to the name field.
		awaitToast("请输入你要找回密码的帐号");
		assertTrue(entry.findViewById(R.id.username_input).isFocused());

		type(entry, "demo", "");
		entry.findViewById(R.id.forgot_password_button).performClick();
		assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("找回密码", shadowOf(dialog).getTitle().toString());
		assertEquals("demo@mail.example", ((TextView) dialog.findViewById(R.id.email_view)).getText().toString());
		// The negative button sends the reset mail to the stored address.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 通过邮箱找回
		assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog, 5000));
		assertEquals("重置密码的邮件已发送到demo@mail.example,请查收",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The mail goes to the verified address of user demo.
		assertEquals("demo@mail.example", ((java.util.List<JSONObject>) server.state.get("outbox")).get(0).getString("to"));

		String[][] cases = { { "", "您未绑定邮箱或手机,如需找回密码,请联系客服!" }, { "lisi@mail.example", "您的邮箱未通过验证,无法找回密码" } };
		for (String[] c : cases) {
			// User 10002 gets no email, then an unverified one; each case must bring a new dialog
			// with its own text.
			user("10002").put("email", c[0]);
			AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
			type(entry, "lisi", "");
			entry.findViewById(R.id.forgot_password_button).performClick();
			assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before, 5000));
			assertEquals(c[1], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		}
		type(entry, "nobody", "");
		entry.findViewById(R.id.forgot_password_button).performClick();
		awaitToast("用户不存在");
		// Only the first request sent a mail.
		assertEquals(1, ((java.util.List<JSONObject>) server.state.get("outbox")).size());
	}

	@Test
	public void namesAndPasswordsWithFormCharactersReachTheServerAsTyped() {
		// '+', '&', '%' and '=' are special in form encoding; the server matches these stored
		// values only if they arrive exactly as typed.
		user("10001").put("uname", "de+mo&1");
		user("10001").put("upass", "12%3+4&56=");
		WXEntryActivity entry = openLogin();
		type(entry, "de+mo&1", "");
		entry.findViewById(R.id.forgot_password_button).performClick();
		assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 通过邮箱找回
		assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog, 5000));
		assertEquals("重置密码的邮件已发送到demo@mail.example,请查收",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		type(entry, "de+mo&1", "12%3+4&56=");
		entry.findViewById(R.id.login_button).performClick();
		assertEquals("ID:10001", headerId(AppDriver.follow(entry, MainActivity.class, 5000)));

		// The same check through LoginActivity's fields.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.edittext_lizai_number)).setText("de+mo&1");
		((EditText) login.findViewById(R.id.edittext_lizai_pwd)).setText("12%3+4&56=");
		login.findViewById(R.id.button_lizai_login).performClick();
		assertEquals("ID:10001", headerId(AppDriver.follow(login, MainActivity.class, 5000)));
	}

	@Test
	public void answersThatAreNotTheServersShowAFailure() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.edittext_lizai_number)).setText("demo");
		((EditText) login.findViewById(R.id.edittext_lizai_pwd)).setText("123456");
		// Answers with a failing code or an empty object must both show a failure.
		server.route(":3000/api/oauth", request -> "{\"code\":1,\"result\":[]}");
		login.findViewById(R.id.button_lizai_login).performClick();
		awaitToast("登录失败");
		// Reset because the second failure shows the same text, and the old toast would otherwise
		// satisfy the wait.
		ShadowToast.reset();
		server.route(":3000/api/login", request -> "{}");
		login.findViewById(R.id.button_lizai_login).performClick();
		awaitToast("登录失败");

		WXEntryActivity entry = openLogin();
		// A body that is not JSON is shown to the user as it came.
		server.route(":3000/api/login/qq", request -> "<html>");
		entry.findViewById(R.id.wechat_login_icon).performClick(); // QQ
		entry.onActivityResult(10100, 10101, new Intent().putExtra("access_token", "qq-token")
				.putExtra("expires_in", "7776000").putExtra("openid", "QQ0PENID"));
		awaitToast("<html>");
	}

	@Test
	public void resultCodesShowTheirTexts() {
		WXEntryActivity entry = openLogin();
		// Result codes and their toast texts; the unlisted code 7 gives an empty text.
		Object[][] table = { { -1, "参数非法" }, { -1000, "用户不存在" }, { -1001, "用户名或密码错误" }, { -1002, "帐号停权" },
				{ -1003, "用户详情未找到" }, { -1004, "密码不一样" }, { -1005, "注册失败" }, { -1006, "用户已存在" },
				{ -1007, "微信配置文件未找到" }, { -1008, "非法的Code" }, { -1009, "请重新登录" },
				{ -1014, "您未绑定邮箱或手机,如需找回密码,请联系客服!" }, { -1017, "邮箱未验证" }, { -1018, "手机未验证" },
				{ -1019, "验证方式未找到" }, { -2001, "分享成功" }, { -2002, "分享取消" }, { -2003, "分享拒绝" }, { 7, "" } };
		for (Object[] row : table) {
			entry.showResultMessage((Integer) row[0]);
			// A short idle lets the toast post before it is read.
			AppDriver.idle(10);
			assertEquals("code " + row[0], row[1], ShadowToast.getTextOfLatestToast());
		}
	}
}
