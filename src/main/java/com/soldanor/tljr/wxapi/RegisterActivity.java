/*
 * Runs registration as a chain. submitRegister posts the name, password and optional invite code,
 * and RegisterResponseCallback judges the reply. onRegisterSuccess then trades the token for user
 * JSON, and onRegisterResult starts MainActivity with it. Callbacks reach the UI only by posting
 * to handler, and failures become toasts through showResultMessage.
 */
package com.soldanor.tljr.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Registration screen: personal or institution account (the institution one needs an invite code).
 * Register gives a token, the token gives the user JSON through /api/oauth, and MainActivity opens
 * logged in, as after a password login.
 */
public class RegisterActivity extends Activity {

	public static String REGISTER_URL = "http://203.0.113.10:3000/api/register?iou=1";

	/**
	 * Created while the activity is constructed on the main thread, so it is bound to the main
	 * looper. RegisterToastRunnable and ShowProgressRunnable are posted to it.
	 */
	Handler handler = new Handler();
	ProgressDialog loadingDialog;

	EditText usernameInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
	EditText inviteCodeInput;
	/**
	 * Starts false, so a personal account is the default. Within this class only submitRegister
	 * reads it.
	 */
	boolean inviteCodeVisible = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.register);
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("正在注册...");

		usernameInput = (EditText) findViewById(R.id.reg_et_lname);
		passwordInput = (EditText) findViewById(R.id.reg_et_lpwd);
		confirmPasswordInput = (EditText) findViewById(R.id.reg_et_repwd);
		inviteCodeInput = (EditText) findViewById(R.id.reg_et_jigou);
		findViewById(R.id.reg_btn_lfanhui).setOnClickListener(new FinishClickListener(this));
		findViewById(R.id.reg_rbtn_lgeren).setOnClickListener(new HidePanelClickListener(this));
		findViewById(R.id.reg_rbtn_ljigou).setOnClickListener(new ShowPanelClickListener(this));
		findViewById(R.id.reg_btn_zhuce).setOnClickListener(new RegisterSubmitListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// MobclickAgent.onResume and onPause are called as a pair so this screen's session is
		// counted.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Maps a result code to a toast. Local checks and server replies share one code space. Any
	 * unlisted code, for example 5, gives the generic failure text.
	 */
	void showResultMessage(int resultCode) {
		String toast;
		switch (resultCode) {
		case -2001:
			toast = "请输入用户名";
			break;
		case -2002:
			toast = "请输入密码";
			break;
		case -2003:
			toast = "请输入确认密码";
			break;
		case -2004:
			toast = "两次密码不一致";
			break;
		case -2006:
			toast = "请输入机构邀请码";
			break;
		case -2007:
			toast = "注册失败,请检查网络";
			break;
		case -2008:
			toast = "用户名长度不能少于6";
			break;
		case -2009:
			toast = "密码长度不能少于6";
			break;
		case -1006:
			toast = "用户已存在";
			break;
		case -1:
			toast = "参数非法";
			break;
		default:
			toast = "注册失败";
			break;
		}
		// Posting lets this be called from a network callback thread while the toast still appears
		// on the main thread.
		handler.post(new RegisterToastRunnable(this, toast));
	}

	void submitRegister() {
		// The progress dialog is posted rather than shown directly, so this method may also run
		// off the main thread.
		handler.post(new ShowProgressRunnable(this));
		// Leading and trailing spaces are trimmed, so a password typed with them is sent without
		// them.
		String params = "uname=" + HttpUtil.encode(usernameInput.getText().toString().trim())
				+ "&upass=" + HttpUtil.encode(passwordInput.getText().toString().trim());
		// The invite code is added only when inviteCodeVisible is set, so a personal sign-up never
		// sends one, even if the field holds text.
		if (inviteCodeVisible) {
			params += "&invitecode=" + HttpUtil.encode(inviteCodeInput.getText().toString().trim());
		}
		HttpUtil.sendRequest(REGISTER_URL, params, new RegisterResponseCallback(this));
	}

	void onRegisterSuccess(String token) {
		// This second request turns the registration token into the user JSON that
		// onRegisterResult passes on unchanged.
		HttpUtil.sendAuthRequest("http://203.0.113.10:3000/api/oauth", "token=" + token + "&iou=1",
				new RegisterResultCallback(this));
	}

	void onRegisterResult(String userJsonStr) {
		Intent mainUI = new Intent(this, MainActivity.class);
		mainUI.putExtra("login", userJsonStr);
		// the login screen below this one closes too
		mainUI.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(mainUI);
		// overridePendingTransition comes right after startActivity and finish, so the custom
		// animation applies to this switch.
		finish();
		overridePendingTransition(R.anim.tran_in, R.anim.tran_out);
	}
}
