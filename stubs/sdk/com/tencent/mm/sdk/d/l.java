// Stand-in for the WeChat SDK: the response to a sign-in request; e is the auth code.
package com.tencent.mm.sdk.d;

public class l extends b {

	public String e;
}
