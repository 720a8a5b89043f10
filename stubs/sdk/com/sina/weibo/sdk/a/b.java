// Stand-in for the Weibo SDK: a user's access token (uid b(), token c(), expiry time d() in ms). There is no Weibo
// sign-in here; a token exists only where a test's own call puts one (a Bundle for a(Bundle), or the saved prefs).
package com.sina.weibo.sdk.a;

import android.os.Bundle;

public class b {

	private String uid = "";
	private String token = "";
	private long expiresTime;

	/** Reads uid, access_token and expires_in (seconds from now). */
	public static b a(Bundle values) {
		if (values == null) {
			return null;
		}
		b accessToken = new b();
		accessToken.a(values.getString("uid", ""));
		accessToken.b(values.getString("access_token", ""));
		String expiresIn = values.getString("expires_in");
		if (expiresIn != null && expiresIn.matches("\\d+")) {
			accessToken.a(System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L);
		}
		return accessToken;
	}

	public boolean a() {
		return token.length() > 0 && System.currentTimeMillis() < expiresTime;
	}

	public String b() {
		return uid;
	}

	public String c() {
		return token;
	}

	public long d() {
		return expiresTime;
	}

	public void a(String uid) {
		this.uid = uid == null ? "" : uid;
	}

	public void b(String token) {
		this.token = token == null ? "" : token;
	}

	public void a(long expiresTime) {
		this.expiresTime = expiresTime;
	}
}
