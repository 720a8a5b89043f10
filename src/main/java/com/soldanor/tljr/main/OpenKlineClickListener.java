/*
 * Click handler bound to one stock: on click it starts OneGuActivity, passing the stock's code,
 * name, market and key as string extras.
 */
package com.soldanor.tljr.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.soldanor.tljr.hangqing.kline.OneGuActivity;
import com.soldanor.tljr.model.Stock;

final class OpenKlineClickListener implements OnClickListener {
    final MainActivity activity;
    private final Stock quote;

    OpenKlineClickListener(MainActivity activity, Stock stock) {
        this.activity = activity;
        quote = stock;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, OneGuActivity.class);
        Bundle bundle = new Bundle();
        // The fields are read at click time, not at construction, so later changes to the same
        // Stock object are what gets sent.
        bundle.putString("code", this.quote.getCode());
        bundle.putString("name", this.quote.getName());
        bundle.putString("market", this.quote.getMarket());
        bundle.putString("key", this.quote.getKey());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
