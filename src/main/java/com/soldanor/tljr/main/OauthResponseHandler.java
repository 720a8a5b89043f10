/*
 * Handles the token-exchange reply: when the JSON has code 1, its result string is posted as an
 * AccountUpdateRunnable to the main activity's handler, so the account update runs on that
 * handler's thread.
 */
package com.soldanor.tljr.main;

import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class OauthResponseHandler implements HttpCallback {
	final AutoLogin autoLogin;
	
	OauthResponseHandler(AutoLogin autoLogin) {
		this.autoLogin = autoLogin;
	}

	@Override
	public final void onResponse(String loginResp) {
		System.err.println("登录信息："+loginResp);
		try {
			JSONObject oauthBack = new JSONObject(loginResp);
			if (oauthBack.has("code") && oauthBack.getInt("code") == 1) {
				System.err.println(oauthBack.getString("result"));
				final String account = oauthBack.getString("result");
				autoLogin.mainActivity.handler.post(new AccountUpdateRunnable(this, account));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
