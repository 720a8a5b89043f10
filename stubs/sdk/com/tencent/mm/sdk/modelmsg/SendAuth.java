// Stand-in for the WeChat SDK: the sign-in request.
package com.tencent.mm.sdk.modelmsg;

public final class SendAuth {

	private SendAuth() {
	}

	public static class Req extends com.tencent.mm.sdk.d.a {

		public String scope;
		public String state;
	}
}
