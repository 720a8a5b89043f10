/*
 * Opens the single-stock detail screen for a tapped item. The stock is read from the StockItemView
 * at the same position in the item list, and its code, name, market and key are passed as intent
 * extras together with a type of 1.
 */
package com.soldanor.tljr.hangqing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.soldanor.tljr.hangqing.kline.OneGuActivity;
import com.soldanor.tljr.shouye.StockItemView;

import java.util.ArrayList;

final class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final HangQing hangQing;
    private final ArrayList items;

    ItemClickListener(HangQing hangqing, ArrayList itemViews)
    {
        hangQing = hangqing;
        items = itemViews;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(hangQing.getActivity(), OneGuActivity.class);
        Bundle bundle = new Bundle();
        // position indexes items directly, so this list must be in the same order as the one the
        // list view displays.
        bundle.putString("code", ((StockItemView)items.get(position)).getStock().getCode());
        bundle.putString("name", ((StockItemView)items.get(position)).getStock().getName());
        bundle.putString("market", ((StockItemView)items.get(position)).getStock().getMarket());
        bundle.putString("key", ((StockItemView)items.get(position)).getStock().getKey());
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        hangQing.startActivity(intent);
    }
}
