/*
 * Drives registration from the login screen under Robolectric, with a StandInServer started and
 * stopped around each test. openRegister taps the register button on a login screen and follows to
 * RegisterActivity. fill sets all four form fields and presses submit, so each round replaces
 * whatever the previous round typed. The tests then read toasts, focus, the server's request log
 * and the users stored in server.state.
 */
package com.soldanor.tljr.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.StandInServer;

/** Registration from the login screen: the form's checks, a new account, a taken name, back. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	private StandInServer server;

	@Before
	public void start() throws Exception {
		AutoLogin.autoLoginAllowed = true;
		AppConfig.loginFlag = false;
		server = StandInServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	private static RegisterActivity openRegister(WXEntryActivity entry) {
		entry.findViewById(R.id.registe_button).performClick();
		return AppDriver.follow(entry, RegisterActivity.class, 5000);
	}

	/**
	 * The invite field is set even while it is hidden.
	 */
	private static void fill(RegisterActivity reg, String name, String pwd, String repeat, String invite) {
		((EditText) reg.findViewById(R.id.reg_et_lname)).setText(name);
		((EditText) reg.findViewById(R.id.reg_et_lpwd)).setText(pwd);
		((EditText) reg.findViewById(R.id.reg_et_repwd)).setText(repeat);
		((EditText) reg.findViewById(R.id.reg_et_jigou)).setText(invite);
		reg.findViewById(R.id.reg_btn_zhuce).performClick();
	}

	@Test
	public void theFormIsCheckedInOrderBeforeAnythingIsSent() {
		RegisterActivity reg = openRegister(LoginTest.openLogin());
		// Each case is name, password, repeat, the field expected to take focus, and the toast.
		// The checks run in order: empty name, a password of one space, empty repeat, a 5-letter
		// name, a 3-letter password, then unequal passwords.
		Object[][] cases = { { "", "", "", R.id.reg_et_lname, "请输入用户名" },
				{ "zhangsan", " ", "", R.id.reg_et_lpwd, "请输入密码" },
				{ "zhangsan", "abcdef", "", R.id.reg_et_repwd, "请输入确认密码" },
				{ "zhang", "abcdef", "abcdef", R.id.reg_et_lname, "用户名长度不能少于6" },
				{ "zhangsan", "abc", "abc", R.id.reg_et_lpwd, "密码长度不能少于6" },
				{ "zhangsan", "abcdef", "abcdeg", R.id.reg_et_repwd, "两次密码不一致" } };
		for (Object[] c : cases) {
			fill(reg, (String) c[0], (String) c[1], (String) c[2], "");
			LoginTest.awaitToast((String) c[4]);
			// The failing field takes the focus; the toast text names the case when it does not.
			assertTrue((String) c[4], reg.findViewById((Integer) c[3]).isFocused());
		}
		// an institution needs its invite code; a person doesn't
		reg.findViewById(R.id.reg_rbtn_ljigou).performClick();
		assertEquals(View.VISIBLE, reg.findViewById(R.id.reg_et_jigou).getVisibility());
		// Every other field passes, so only the missing invite code of an institution stops this
		// submit.
		fill(reg, "zhangsan", "abcdef", "abcdef", "");
		LoginTest.awaitToast("请输入机构邀请码");
		reg.findViewById(R.id.reg_rbtn_lgeren).performClick();
		assertEquals(View.GONE, reg.findViewById(R.id.reg_et_jigou).getVisibility());
		// No case may have sent a registration request.
		for (String request : server.log) {
			assertTrue(request, !request.contains("/api/register"));
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aNewAccountIsStoredAndLoggedInAndItsNameIsThenTaken() {
		WXEntryActivity entry = LoginTest.openLogin();
		RegisterActivity reg = openRegister(entry);
		reg.findViewById(R.id.reg_rbtn_ljigou).performClick();
		// A password with + and & checks that it is stored exactly as typed.
		fill(reg, "zhangsan", "ab+c&def", "ab+c&def", "ORG001");
		MainActivity main = AppDriver.follow(reg, MainActivity.class, 5000);
		// The new account gets the next uid after the stored users 10001 and 10002, and it is
		// logged in at once.
		assertEquals("ID:10003", ((TextView) main.findViewById(R.id.head_user_id)).getText().toString());
		assertEquals("zhangsan", MyApplication.getInstance().updater.getUserName());
		JSONObject stored = ((Map<String, JSONObject>) server.state.get("users")).get("10003");
		assertEquals("ab+c&def", stored.getString("upass"));
		assertEquals("ORG001", stored.getString("invitecode"));

		// Dropping updater logs the app out locally, so the header's profile text leads to the
		// login screen.
		MyApplication.getInstance().updater = null;
		main.findViewById(R.id.head_user_profile).performClick();
		RegisterActivity again = openRegister(AppDriver.follow(main, WXEntryActivity.class, 5000));
		fill(again, "zhangsan", "123456", "123456", "");
		// The name registered above is now taken.
		LoginTest.awaitToast("用户已存在");
		again.findViewById(R.id.reg_btn_lfanhui).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void theUnstartedLoginActivityOpensAndLeadsToTheSameRegistration() {
		// LoginActivity is built on its own rather than through the app's start, and its register
		// text still starts RegisterActivity.
		LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
		old.findViewById(R.id.text_lizai_zhuce).performClick();
		assertEquals(RegisterActivity.class.getName(), shadowOf(old).getNextStartedActivity().getComponent().getClassName());
	}
}
