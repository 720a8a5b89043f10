/*
 * Handles the reply to the name-and-password login: it closes the loading dialog, and when the
 * JSON carries code 1 it stores the result string as the global token and hands it to
 * AutoLogin.oauthLogin for the second step.
 */
package com.soldanor.tljr.main;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginResponseHandler implements HttpCallback {
	final AutoLogin autoLogin;
	
	LoginResponseHandler(AutoLogin autoLogin) {
		this.autoLogin = autoLogin;
	}

	@Override
	public final void onResponse(String loginResp) {
		// 响应中含有token，不输出其内容
		System.err.println("登录信息：");
		LoadingDialog.dismiss();
		// An empty body is ignored, and malformed JSON is only printed.
		if (loginResp.length() != 0) {
			// 解析返回的Json信息
			try {
				JSONObject json = new JSONObject(loginResp);
				if (json.has("code")) {
					if (json.getInt("code") == 1) {
						final String token = json.getString("result");
						AppConfig.token = token;
						autoLogin.oauthLogin(token);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
