/*
 * Posted by WatchlistPanel.addStock, adds a stock to the current group's view, reading
 * AppConfig.currentGroup when it runs rather than when it is posted.
 */
package com.soldanor.tljr.hangqing;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;

final class StockAddRunnable implements Runnable {
    private final Stock stock;
    final WatchlistPanel panel;

    StockAddRunnable(WatchlistPanel watchlistpanel, Stock stock)
    {
        panel = watchlistpanel;
        this.stock = stock;
    }

    @Override
    public final void run()
    {
        panel.groupPanels.get(AppConfig.currentGroup).addStock(stock);
    }
}
