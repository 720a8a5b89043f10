/*
 * Rebuilds the visible rows for the tab already shown, so prepended rows keep the chosen filter.
 */
package com.soldanor.tljr.hangqing;

final class PrependRunnable implements Runnable {
    final PrependCallback callback;
    PrependRunnable(PrependCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void run() {
        callback.panel.selectTab(callback.panel.currentTab);
    }
}
