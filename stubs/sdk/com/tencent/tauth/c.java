// Stand-in for the QQ Connect SDK's entry object: there is no QQ app here, so a sign-in reports "cancelled" to the
// listener and there is no signed-in user until a token is set (a(token, expiresIn) and a(openId)). Share requests
// are kept in `requests`, not sent, and reported as cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.b.y;

import java.util.ArrayList;
import java.util.List;

public class c {

	public static final List<Bundle> requests = new ArrayList<Bundle>();

	private String accessToken;
	private String openId;
	private long expiresAt;

	public static c a(String appId, Context context) {
		return new c();
	}

	public void a(String accessToken, String expiresInSeconds) {
		this.accessToken = accessToken;
		this.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000L;
	}

	public void a(String openId) {
		this.openId = openId;
	}

	public boolean b() {
		return accessToken != null && System.currentTimeMillis() < expiresAt;
	}

	public y c() {
		return new y(accessToken, openId);
	}

	public void a() {
		accessToken = null;
		openId = null;
		expiresAt = 0;
	}

	public void a(Activity activity, String scope, b listener) {
		listener.a();
	}

	public void a(Activity activity, Bundle params, b listener) {
		requests.add(params);
		listener.a();
	}
}
