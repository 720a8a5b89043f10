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

    OpenKlineClickListener(MainActivity activity, Stock paramStockQuote) {
        this.activity = activity;
        quote = paramStockQuote;
    }

    @Override
    public final void onClick(View localView2) {
        Intent localIntent = new Intent(activity, OneGuActivity.class);
        Bundle localBundle = new Bundle();
        // OneGuActivity receives the stock through these four extras: code, name, market and key.
        localBundle.putString("code", this.quote.getCode());
        localBundle.putString("name", this.quote.getName());
        localBundle.putString("market", this.quote.getMarket());
        localBundle.putString("key", this.quote.getKey());
        localIntent.putExtras(localBundle);
        // The main activity stays open underneath.
        activity.startActivity(localIntent);
    }
}
