/*
 * Closes the registration screen's loading dialog, reaching it through the activity held by the
 * RegisterResponseCallback that creates this runnable.
 */
package com.soldanor.tljr.wxapi;

final class DismissProgressRunnable implements Runnable {
    final RegisterResponseCallback owner;

    DismissProgressRunnable(RegisterResponseCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        owner.activity.loadingDialog.dismiss();
    }
}
