/*
 * Refills one watchlist row from its Stock on the main handler, after QuoteResponseCallback has
 * updated that stock on the callback's thread.
 */
package com.soldanor.tljr.shouye;

import android.view.View;

import com.soldanor.tljr.model.Stock;

final class BindQuoteRunnable implements Runnable {

    @Override
    public final void run() {
        WatchlistPanel.fillItem(view, quote);
    }

    final QuoteResponseCallback parent;
    private final View view;
    private final Stock quote;

    BindQuoteRunnable(QuoteResponseCallback parent, View view, Stock quote) {
        this.parent = parent;
        this.view = view;
        this.quote = quote;
    }
}
