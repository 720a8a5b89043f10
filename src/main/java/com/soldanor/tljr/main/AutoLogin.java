/*
 * Runs a one-time automatic login when constructed: if the saved auto-login flag is on, no user is
 * loaded yet and the static gate is still open, it posts the stored credentials;
 * LoginResponseHandler then passes the returned token back to oauthLogin, whose reply
 * OauthResponseHandler handles.
 */
package com.soldanor.tljr.main;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpUtil;

public final class AutoLogin{
	/**
	 * Shared by every instance and flipped to false on the first attempt.
	 */
	public static boolean autoLoginAllowed = true;
	MainActivity mainActivity;
	public AutoLogin(MainActivity mainActivity) {
		System.err.println("初始化InitData");
		this.mainActivity = mainActivity;
		autoLogin();
	}
	private void autoLogin() {
		if (AppConfig.preferences.getBoolean("lizai_auto", false) && autoLoginAllowed
				&& MyApplication.getInstance().updater == null) {
			// The gate closes before any request is sent, so later instances in this process never
			// retry, even when this login fails.
			autoLoginAllowed = !autoLoginAllowed;
			System.err.println("可以自动登录");
			// 获取Preference里面所存储的用户名密码
			String userName = AppConfig.preferences.getString("lizai_userName", "");
			String password = AppConfig.preferences.getString("lizai_pwd", "");
			if (userName.length() > 0 && password.length() > 0) {
				loginWithCredentials(userName, password);
			}
		}
	}
	void oauthLogin(String token) {
		HttpUtil.postForm("http://203.0.113.10:3000/api/oauth",
				"token=" + token + "&iou=1",
				new OauthResponseHandler(this));
	}

	private void loginWithCredentials(String userName, String password) {
		System.err.println("自动登录" + userName);
		HttpUtil.post("http://203.0.113.10:3000/api/login?iou=1",
				"uname=" + HttpUtil.encode(userName) + "&upass=" + HttpUtil.encode(password), new LoginResponseHandler(this));
	}
}
