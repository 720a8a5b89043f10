/*
 * Shows RegisterActivity's loading dialog when run; DismissProgressRunnable closes the same
 * dialog.
 */
package com.soldanor.tljr.wxapi;

final class ShowProgressRunnable implements Runnable {
    final RegisterActivity activity;

    ShowProgressRunnable(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.loadingDialog.show();
    }
}
