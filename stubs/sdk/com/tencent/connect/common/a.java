// Stand-in for the QQ Connect SDK: hands a sign-in result Intent to the listener. The result's extras (e.g.
// access_token, expires_in, openid, put there by a test; no QQ app sends one here) become the JSON the listener
// receives; an Intent without extras reports "cancelled".
package com.tencent.connect.common;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.b;

import org.json.JSONException;
import org.json.JSONObject;

public final class a {

	private a() {
	}

	public static void a(Intent data, b listener) {
		Bundle extras = data == null ? null : data.getExtras();
		if (extras == null || extras.isEmpty()) {
			listener.a();
			return;
		}
		JSONObject result = new JSONObject();
		try {
			for (String key : extras.keySet()) {
				result.put(key, extras.get(key));
			}
		} catch (JSONException e) {
			listener.a(new com.tencent.tauth.d(e.getMessage()));
			return;
		}
		listener.a(result);
	}
}
