/*
 * Login screen that also receives WeChat SDK callbacks. onCreate inflates the layout, registers
 * the WeChat API, wires the click listeners and hands the launching intent to the SDK, which
 * reports back through onReq and onResp. Password, QQ, Weibo and WeChat logins each show the
 * loading dialog, then send a request whose callback object holds this activity. A successful
 * login ends in onLoginSuccess, which saves the auto-login preferences, opens MainActivity and
 * closes this screen along with the static loginActivity. Toasts and tips are posted through
 * uiHandler, so callbacks can trigger them.
 */
package com.soldanor.tljr.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.wxapi.auth.TencentLoginHelper;
import com.soldanor.tljr.wxapi.auth.SinaLoginHelper;
import com.soldanor.tljr.wxapi.request.LoadingDialog;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

public class WXEntryActivity extends Activity implements
		IWXAPIEventHandler {

	public static Activity loginActivity; // 登录完成后一并关闭的界面

	public static ConfirmCallback accountHolder;

	/**
	 * Created while the activity instance is built, so posted runnables run on the main thread's
	 * looper.
	 */
	Handler uiHandler = new Handler();

	private final static int DEFAULT_CODE = 0;

	public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

	public static String WECHAT_LOGIN_URL = "http://203.0.113.10:3000/api/login/wechat";

	private static String BIND_INFO_URL = "http://203.0.113.10:3000/api/user/getbindinfo?iou=c";

	IWXAPI wxApi;

	private View rootView;

	private ImageView skipLoginIcon;
	private ImageView wechatLoginIcon;
	private ImageView qqLoginIcon;
	private ImageView weiboLoginIcon;
	EditText userNameInput;
	EditText passwordInput;

	private RadioButton radioOne;
	private RadioButton radioTwo;

	private TextView findPasswordText;
	private CheckBox autoLoginCheckBox;

	TencentLoginHelper qqLogin;

	SinaLoginHelper weiboLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		rootView = getLayoutInflater().inflate(R.layout.new_activity_login,
				null);
		setContentView(rootView);
		// The API must exist and be registered with the app id before handleIntent below passes it
		// the launching intent.
		wxApi = WXAPIFactory.createWXAPI(
				this, WECHAT_APP_ID);
		wxApi.registerApp(WECHAT_APP_ID);
		this.bindViews();

		wxApi.handleIntent(getIntent(), this);

		// The new handler captures the current default, so repeated creations chain: on a second
		// visit the new handler wraps the first one, which wraps the original.
		Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());

		qqLogin = new TencentLoginHelper(this);

		weiboLogin = new SinaLoginHelper(this);

		// Both helpers are logged out on every creation, before any login click can start a
		// session.
		qqLogin.logout();
		weiboLogin.logout();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result is forwarded, unfiltered, to both the QQ and the Weibo helper.
		qqLogin.onActivityResult(requestCode, resultCode, data);
		weiboLogin.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Maps a server or share result code to a toast text. An unlisted code, such as 5, leaves the
	 * text empty, and that empty text is still posted.
	 */
	void showResultMessage(int resultCode) {
		String toast = "";

		switch (resultCode) {
		case -1001:
			toast = "用户名或密码错误";
			break;
		case -1002:
			toast = "帐号停权";
			break;
		case -1003:
			toast = "用户详情未找到";
			break;
		case -1004:
			toast = "密码不一样";
			break;
		case -1005:
			toast = "注册失败";
			break;
		case -1006:
			toast = "用户已存在";
			break;
		case -1007:
			toast = "微信配置文件未找到";
			break;
		case -1008:
			toast = "非法的Code";
			break;
		case -1009:
			toast = "请重新登录";
			break;
		case -1014:
			toast = "您未绑定邮箱或手机,如需找回密码,请联系客服!";
			break;
		case -1017:
			toast = "邮箱未验证";
			break;
		case -1018:
			toast = "手机未验证";
			break;
		case -1019:
			toast = "验证方式未找到";
			break;
		case -1000:
			toast = "用户不存在";
			break;
		case -1:
			toast = "参数非法";
			break;
		case -2001:
			toast = "分享成功";
			break;
		case -2002:
			toast = "分享取消";
			break;
		case -2003:
			toast = "分享拒绝";
			break;
		default:
			break;
		}

		uiHandler.post(new WXLoginToastRunnable(WXEntryActivity.this, toast));
	}

	private void bindViews() {
		skipLoginIcon = (ImageView) rootView.findViewById(R.id.qq_login_icon);
		autoLoginCheckBox = (CheckBox) rootView
				.findViewById(R.id.auto_login_check_box);
		findPasswordText = (TextView) rootView
				.findViewById(R.id.forgot_password_button);
		findPasswordText.setOnClickListener(new ForgotPasswordClickListener(this));
		skipLoginIcon.setOnClickListener(new EmptyLoginClickListener(this));
		wechatLoginIcon = (ImageView) rootView
				.findViewById(R.id.weibo_login_icon);
		wechatLoginIcon.setOnClickListener(new WeixinLoginClickListener(this));
		qqLoginIcon = (ImageView) rootView
				.findViewById(R.id.wechat_login_icon);
		qqLoginIcon.setOnClickListener(new QqLoginClickListener(this));
		weiboLoginIcon = (ImageView) rootView.findViewById(R.id.clear_icon);
		weiboLoginIcon.setOnClickListener(new WeiboLoginClickListener(this));
		userNameInput = (EditText) rootView
				.findViewById(R.id.username_input);
		passwordInput = (EditText) rootView
				.findViewById(R.id.password_input);

		TextView registerText = (TextView) rootView
				.findViewById(R.id.registe_button);
		registerText.setOnClickListener(new RegisterClickListener(this));
		Button loginButton = (Button) rootView
				.findViewById(R.id.login_button);
		loginButton.setOnClickListener(new QhLoginClickListener(this));

		// The user name is prefilled only when preferences are loaded and hold a non-empty
		// lizai_userName.
		if (AppConfig.preferences != null
				&& AppConfig.preferences.getString("lizai_userName",
						"").length() > 0) {

			userNameInput.setText(AppConfig.preferences.getString("lizai_userName", ""));
		}

	}

	void onLoginToken(String oauthToken) {
		// The token goes into the body without HttpUtil.encode, and LoginResultCallback receives
		// the reply.
		HttpUtil.sendAuthRequest("http://203.0.113.10:3000/api/oauth", "token=" + oauthToken + "&iou=1", new LoginResultCallback(this));
	}

	void loginWithPassword() {
		LoadingDialog.show(this);
		// Both fields are trimmed and passed through HttpUtil.encode before the form body is
		// joined. The dialog shown first is dismissed in onLoginSuccess.
		HttpUtil.sendRequest(
				"http://203.0.113.10:3000/api/login?iou=1",
				"uname=" + HttpUtil.encode(userNameInput.getText().toString().trim()) + "&upass="
						+ HttpUtil.encode(passwordInput.getText().toString().trim()),
				new LoginResponseCallback(this));
	}

	void loginWithWeibo() {
		LoadingDialog.show(this);
		weiboLogin.login(new WeiboAuthListener(this));
	}

	void loginWithQQ() {
		LoadingDialog.show(this);
		qqLogin.login(this, new QqAuthListener(this));
	}

	final void onLoginSuccess(String userJsonStr) {
		// Preferences are written only for a non-empty user string. Without loginFlag it stores
		// the auto-login choice and, if checked, the trimmed password. With loginFlag it turns
		// auto-login off.
		if (userJsonStr.length() > 0 && !AppConfig.loginFlag) {
			
			SharedPreferences.Editor editor = AppConfig.preferences.edit();
			editor.putBoolean(
					"lizai_auto",
					autoLoginCheckBox.isChecked());
			if (autoLoginCheckBox.isChecked()) {
				editor.putString(
						"lizai_pwd",
						passwordInput.getText().toString().trim());
			}
			editor.commit();
		} else if (userJsonStr.length() > 0
				&& AppConfig.loginFlag) {
			
			SharedPreferences.Editor editor = AppConfig.preferences.edit();
			editor.putBoolean("lizai_auto", false);
			editor.commit();
			
		}

		Intent mainUI = new Intent(WXEntryActivity.this,
				MainActivity.class);
		mainUI.putExtra("login", userJsonStr);
		startActivity(mainUI);
		finish();
		overridePendingTransition(R.anim.tran_in, R.anim.tran_out);
		// After finish the dialog is dismissed, then the static loginActivity is closed and set to
		// null so a later success does not finish it again.
		LoadingDialog.dismiss();

		if (loginActivity != null) {
			loginActivity.finish();
			loginActivity = null;
		}
	}

	public void onClickWbLogout(View v) {
		weiboLogin.logout();
	}

	public void onClickQQLogout(View v) {
		qqLogin.logout();
	}

	protected final void recoverPassword() {
		String userName = userNameInput.getText().toString().trim();
		// A name that is empty after trimming, such as all spaces, stops here with a prompt and
		// focus on the name field.
		if (userName.length() <= 0) {
			showToast("请输入你要找回密码的帐号");
			userNameInput.requestFocus();
		} else {
			LoadingDialog.show(this);
			// The callback gets the same trimmed name that is sent to the server.
			HttpUtil.sendRequest(BIND_INFO_URL,
					"uname=" + HttpUtil.encode(userName), new PasswordRecoveryCallback(this, userName));
		}
	}

	@Override
	public final void onReq(BaseReq req) {
		// Incoming requests are only printed, and the activity closes right away.
		System.err.println("BaseReq:" + req);
		finish();
	}

	@Override
	public final void onResp(BaseResp resp) {
		System.err.println(resp.errCode);
		// A non-null updater marks a share in progress; otherwise the response is a login
		// authorization. For example, errCode -2 while sharing shows the -2002 text, while a code
		// such as -3 shows no toast, yet ShareActivity still opens.
		if (MyApplication.getInstance().updater != null) {
			// 分享流程的回调
			switch (resp.errCode) {
			case -4:
				showResultMessage(-2003);
				break;
			case 0:
				showResultMessage(-2001);
				break;
			case -2:
				showResultMessage(-2002);
				break;
			}
			Intent shareUI = new Intent(WXEntryActivity.this,
					ShareActivity.class);
			startActivity(shareUI);
			finish();
		} else {
			// 微信登录授权的回调
			LoadingDialog.dismiss();
			switch (resp.errCode) {
			case 0: {
				// The dialog was dismissed above for every outcome and is shown again only on
				// success, because a token request follows. A cancel or denial leaves it closed.
				LoadingDialog.show(this);
				// Only this success branch casts to SendAuth.Resp. The auth code is sent with the
				// app id, and WeixinTokenCallback handles the reply.
				String code = ((SendAuth.Resp) resp).code;
				Log.e("WECHAT", "auth code received");
				HttpUtil.sendAuthRequest(WECHAT_LOGIN_URL, "code=" + code + "&appid="
						+ WECHAT_APP_ID + "&iou=1", new WeixinTokenCallback(this));
				break;
			}
			default:
				// 用户取消或拒绝；不做操作
				break;
			}
		}

	}

	public final void showToast(String message) {
		// Posting through uiHandler lets this be called from network callbacks that are off the
		// main thread.
		uiHandler.post(new WXErrorToastRunnable(this, message));
	}

	public final void showTip(String message) {
		uiHandler.post(new AlertMessageRunnable(this, message));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Only the first back event counts, not its repeats. It calls onLoginSuccess with an empty
		// string, which opens MainActivity without saving any preferences.
		if (keyCode == KeyEvent.KEYCODE_BACK && event != null
				&& event.getRepeatCount() == 0) {
			onLoginSuccess("");
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	Handler messageHandler = new WXEntryHandler(this);

}
