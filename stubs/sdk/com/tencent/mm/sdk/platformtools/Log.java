// Stand-in for the WeChat SDK: its error log.
package com.tencent.mm.sdk.platformtools;

public final class Log {

	private Log() {
	}

	public static void e(String tag, String message) {
		System.out.println(tag + ": " + message);
	}
}
