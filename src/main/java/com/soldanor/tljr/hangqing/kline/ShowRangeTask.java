/*
 * Draws the owner's full candle list through showRange after a reload, reading the list size when
 * it runs.
 */
package com.soldanor.tljr.hangqing.kline;

final class ShowRangeTask implements Runnable {
    final KlineFetchCallback parent;

    ShowRangeTask(KlineFetchCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.owner.showRange(0, parent.owner.candles.size());
    }
}
