/*
 * Receives a single-stock quote for one watchlist row. The reply's result array updates the
 * Stock's price, change and rate, and a BindQuoteRunnable then refills the row on the main
 * handler.
 */
package com.soldanor.tljr.shouye;

import android.view.View;

import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class QuoteResponseCallback implements HttpCallback {

    @Override
    public final void onResponse(String response) {
        System.err.println("数据:" + response);
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt("code") == 1) {
                JSONArray ary = json.getJSONArray("result");
                quote.setPrice((float) ary.getDouble(0));
                quote.setChange((float) ary.getDouble(8));
                quote.setChangeRate((float) ary.getDouble(9));
                // The text carries a '+' only for a positive rate: 1.5 gives +1.5% and -0.8 gives
                // -0.8%.
                quote.setChangeRateText((quote.getChangeRate() > 0 ? "+" : "") + quote.getChangeRate() + "%");
                // A base price of 0 is treated as unset and takes the price just received.
                if (quote.getBasePrice() == 0) {
                    quote.setBasePrice(quote.getPrice());
                }
            }

            // The row is refilled even when code is not 1, and it then shows the stock's existing
            // values.
            owner.home.mainHandler.post(new BindQuoteRunnable(this, itemView, quote));
        }catch ( JSONException e){
            e.printStackTrace();
        }
    }

    final WatchlistPanel owner;
    private final Stock quote;
    private final View itemView;

    private static WatchlistPanel ownerOf(QuoteResponseCallback quoteResponseCallback) {
        return quoteResponseCallback.owner;
    }

    QuoteResponseCallback(WatchlistPanel owner, Stock quote, View itemView) {
        this.owner = owner;
        this.quote = quote;
        this.itemView = itemView;
    }
}
