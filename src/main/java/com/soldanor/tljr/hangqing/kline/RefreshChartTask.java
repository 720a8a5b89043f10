/*
 * Redraws the owner's whole candle list through drawChart when posted on its handler after a load.
 */
package com.soldanor.tljr.hangqing.kline;

final class RefreshChartTask implements Runnable {
    final KlineLoadCallback parent;

    RefreshChartTask(KlineLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.owner.drawChart();
    }
}
