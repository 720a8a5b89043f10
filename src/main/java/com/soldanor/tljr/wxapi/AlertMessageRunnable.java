/*
 * Shows a message in a modal alert with a fixed title and a single button; as a Runnable it can be
 * handed to a handler and run later.
 */
package com.soldanor.tljr.wxapi;

import android.app.AlertDialog;

final class AlertMessageRunnable implements Runnable {
    final WXEntryActivity activity;
    private final String message;

    AlertMessageRunnable(WXEntryActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("提示");
        builder.setMessage(this.message);
        // A null listener means the button only closes the dialog.
        builder.setNegativeButton("确定", null);
        builder.show();
    }
}
