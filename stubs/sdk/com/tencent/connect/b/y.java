// Stand-in for the QQ Connect SDK: the token of the signed-in user (obfuscated name kept).
package com.tencent.connect.b;

public class y {

	public final String accessToken;
	public final String openId;

	public y(String accessToken, String openId) {
		this.accessToken = accessToken;
		this.openId = openId;
	}
}
