/*
 * Repeating task on the activity's handler. Each run posts the activity's syncRunnable again for
 * ten seconds later, then, when an updater exists and pendingStocks holds entries, pushes them
 * through StockOrderStore.sync.
 */
package com.soldanor.tljr.main;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.appinfo.StockOrderStore;

final class PeriodicSyncRunnable implements Runnable {
    final MainActivity activity;

    PeriodicSyncRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Schedules syncRunnable again 10 s ahead before syncing, so the cycle continues even
        // if sync throws.
        activity.handler.postDelayed(activity.syncRunnable, 10000L);
        // With nothing queued or no updater, a run only reschedules itself.
        if ((MyApplication.getInstance().updater != null)
                && (StockOrderStore.pendingStocks.size() > 0)) {
            System.err.println("--------------发送同步-------------");
            StockOrderStore
                    .sync(MyApplication.getInstance().updater);
        }
    }
}
