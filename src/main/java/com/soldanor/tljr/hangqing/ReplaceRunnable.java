/*
 * Rebuilds the list on tab 0 after a full reload, dropping any filter the user had chosen.
 */
package com.soldanor.tljr.hangqing;

final class ReplaceRunnable implements Runnable {
    final ReplaceCallback callback;

    ReplaceRunnable(ReplaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.panel.selectTab(0);
    }
}
