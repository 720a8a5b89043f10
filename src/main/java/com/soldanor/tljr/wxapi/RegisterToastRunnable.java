package com.soldanor.tljr.wxapi;

import android.widget.Toast;

/**
 * Shows the given message as a short toast over the registration activity.
 */
final class RegisterToastRunnable implements Runnable {
    final RegisterActivity activity;
    private final String message;

    RegisterToastRunnable(RegisterActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
    }
}
