/*
 * Builds one watchlist row on the main handler's thread. A row is inflated, tagged with the
 * stock's key, appended to the current group's list in the panel and filled from the stock, and
 * then empty message 8 goes to the main handler.
 */
package com.soldanor.tljr.shouye;

import android.view.View;

import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.main.MainActivity;

import java.util.ArrayList;

final class AddViewRunnable implements Runnable {

 	@Override
    public final void run() {
        View item = panel.home.getActivity().getLayoutInflater().inflate(R.layout.m_v_stockview_item, null);
        // The current group may have no list yet, so one is created before the add.
        if(!panel.groupViews.containsKey(AppConfig.currentGroup)){
            panel.groupViews.put(AppConfig.currentGroup, new ArrayList<View>());
        }
        item.setTag(quote.getKey());
        panel.groupViews.get(AppConfig.currentGroup).add(item);
        WatchlistPanel.fillItem(item, quote);
        ((MainActivity) panel.home.getActivity()).setStockClickListener(item, quote);
        panel.home.mainHandler.sendEmptyMessage(8);
    }

    final WatchlistPanel panel;
    private final Stock quote;

    AddViewRunnable(WatchlistPanel panel, Stock quote) {
        this.panel = panel;
        this.quote = quote;
    }
}
