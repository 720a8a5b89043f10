/*
 * Logs an uncaught exception's message and stack trace, then hands it on to whichever default
 * handler was installed when this object was constructed.
 */
package com.soldanor.tljr.wxapi;

import android.util.Log;

public final class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CustomExceptionHandler";
	private Thread.UncaughtExceptionHandler defaultHandler;

    public CustomExceptionHandler() {
    	Log.d(TAG, "------------ CustomExceptionHandler ------------");
        // The previous default is captured at construction, so this object must be built before it
        // replaces the default.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "------------ uncaughtException ------------ " + ex.getMessage());
        ex.printStackTrace();
        this.defaultHandler.uncaughtException(thread, ex);
    }
}
