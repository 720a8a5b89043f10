/*
 * Shows the message given at construction as a short toast over WXEntryActivity, wrapped as a
 * Runnable so the toast can be posted to a handler and shown later.
 */
package com.soldanor.tljr.wxapi;

import android.widget.Toast;

final class WXErrorToastRunnable implements Runnable {
    final WXEntryActivity activity;
    private final String message;

    WXErrorToastRunnable(WXEntryActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
    }
}
