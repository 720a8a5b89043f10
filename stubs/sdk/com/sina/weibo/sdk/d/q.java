// Stand-in for the Weibo SDK: a() makes a new unique id.
package com.sina.weibo.sdk.d;

import java.util.UUID;

public final class q {

	private q() {
	}

	public static String a() {
		return UUID.randomUUID().toString();
	}
}
