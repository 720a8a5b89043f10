// Stand-in for the WeChat SDK: its error log.
package com.tencent.mm.sdk.platformtools;

public final class u_2 {

	private u_2() {
	}

	public static void b(String tag, String message) {
		System.out.println(tag + ": " + message);
	}
}
