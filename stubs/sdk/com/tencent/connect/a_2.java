// Stand-in for the QQ Connect SDK's user info request: no QQ server is asked; the only thing known of the user is
// the token's openid, which is what a(listener) reports (an error when there is no signed-in user).
package com.tencent.connect;

import com.tencent.connect.b.y;
import com.tencent.tauth.b;
import com.tencent.tauth.d;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {

	private final y token;

	public a_2(y token) {
		this.token = token;
	}

	public void a(b listener) {
		if (token == null || token.accessToken == null || token.openId == null) {
			listener.a(new d("未登录"));
			return;
		}
		JSONObject info = new JSONObject();
		try {
			info.put("openid", token.openId);
		} catch (JSONException e) {
			listener.a(new d(e.getMessage()));
			return;
		}
		listener.a(info);
	}
}
