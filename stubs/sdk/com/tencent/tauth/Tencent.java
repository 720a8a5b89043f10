// Stand-in for the QQ Connect SDK's entry object: there is no QQ app here, so a sign-in reports "cancelled" to the
// listener and there is no signed-in user until a token is set (setAccessToken and setOpenId). Share requests
// are kept in `requests`, not sent, and reported as cancelled. handleResultData hands a sign-in result Intent to the
// listener: the result's extras (e.g. access_token, expires_in, openid, put there by a test; no QQ app sends one here)
// become the JSON the listener receives; an Intent without extras reports "cancelled".
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Tencent {

	public static final List<Bundle> requests = new ArrayList<Bundle>();

	private String accessToken;
	private String openId;
	private long expiresAt;

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public void setAccessToken(String accessToken, String expiresInSeconds) {
		this.accessToken = accessToken;
		this.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000L;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public boolean isSessionValid() {
		return accessToken != null && System.currentTimeMillis() < expiresAt;
	}

	public QQToken getQQToken() {
		return new QQToken(accessToken, openId);
	}

	/**
	 * Takes no Context, unlike QQ Connect's logout(Context).
	 */
	public void logout() {
		accessToken = null;
		openId = null;
		expiresAt = 0;
	}

	public void login(Activity activity, String scope, IUiListener listener) {
		listener.onCancel();
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		requests.add(params);
		listener.onCancel();
	}

	public static void handleResultData(Intent data, IUiListener listener) {
		Bundle extras = data == null ? null : data.getExtras();
		if (extras == null || extras.isEmpty()) {
			listener.onCancel();
			return;
		}
		JSONObject result = new JSONObject();
		try {
			for (String key : extras.keySet()) {
				result.put(key, extras.get(key));
			}
		} catch (JSONException e) {
			listener.onError(new UiError(e.getMessage()));
			return;
		}
		listener.onComplete(result);
	}
}
