// Stand-in for the QQ Connect SDK: the token of the signed-in user.
package com.tencent.connect.auth;

/**
 * Built from the token and openid here, while QQ Connect builds a QQToken from the app id and sets
 * them later.
 */
public class QQToken {

	public final String accessToken;
	public final String openId;

	public QQToken(String accessToken, String openId) {
		this.accessToken = accessToken;
		this.openId = openId;
	}
}
