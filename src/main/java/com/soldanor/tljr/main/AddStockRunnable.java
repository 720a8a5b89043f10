/*
 * Runnable that holds one Stock and adds it through MainActivity.addStock on whatever thread runs
 * it. The reference is fixed when it is built, but later changes to that object still show.
 */
package com.soldanor.tljr.main;

import com.soldanor.tljr.model.Stock;

final class AddStockRunnable implements Runnable {
    final MainActivity activity;
    private final Stock quote;

    AddStockRunnable(MainActivity activity, Stock stock) {
        this.activity = activity;
        quote = stock;
    }

    @Override
    public final void run() {
        // Carries one stock into activity.addStock for code that needs a Runnable.
        activity.addStock(quote);
    }
}
