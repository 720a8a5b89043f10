// Stand-in for the QQ Connect SDK's user info request: no QQ server is asked; the only thing known of the user is
// the token's openid, which is what getUserInfo(listener) reports (an error when there is no signed-in user).
package com.tencent.connect;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

	private final QQToken token;

	/**
	 * Takes no Context, unlike QQ Connect's UserInfo(Context, QQToken).
	 */
	public UserInfo(QQToken token) {
		this.token = token;
	}

	public void getUserInfo(IUiListener listener) {
		if (token == null || token.accessToken == null || token.openId == null) {
			listener.onError(new UiError("未登录"));
			return;
		}
		JSONObject info = new JSONObject();
		try {
			info.put("openid", token.openId);
		} catch (JSONException e) {
			listener.onError(new UiError(e.getMessage()));
			return;
		}
		listener.onComplete(info);
	}
}
