/*
 * Static wrappers that forward a tag and a message to android.util.Log at debug, info, warn or
 * verbose level.
 */
package com.soldanor.tljr.imageload;

import android.util.Log;

/**
 * 日志工具，包装 android.util.Log。
 */
public final class LogUtils {

	private LogUtils() {
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}

	/**
	 * Writes at verbose level, the lowest, below debug.
	 */
	public static void log(String tag, String msg) {
		Log.v(tag, msg);
	}

	/**
	 * The caller's place as class.method(line).
	 */
	public static String getTraceInfo() {
		// Index 0 is this method itself and 1 is its caller. The line number is negative when the
		// class carries no line information.
		StackTraceElement caller = new Throwable().getStackTrace()[1];
		return caller.getClassName() + "." + caller.getMethodName() + "(" + caller.getLineNumber() + ")";
	}
}
