/*
 * Rebuilds the visible rows for the tab already shown, so appended rows keep the chosen filter.
 */
package com.soldanor.tljr.hangqing;

final class AppendRunnable implements Runnable {
    final AppendCallback callback;

    AppendRunnable(AppendCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        callback.panel.selectTab(callback.panel.currentTab);
    }
}
