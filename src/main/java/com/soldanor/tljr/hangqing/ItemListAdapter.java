/*
 * Backs a list view with a list of StockItemView objects. Each row is the item's own prebuilt
 * view, so convertView is never reused, and row ids are simply positions.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.soldanor.tljr.shouye.StockItemView;

import java.util.ArrayList;

final class ItemListAdapter extends BaseAdapter {
    final HangQing hangQing;
    private final ArrayList items;

    ItemListAdapter(HangQing hangqing, ArrayList itemViews)
    {
        hangQing = hangqing;
        items = itemViews;
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    @Override
    public final Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // Every element of items must be a StockItemView, or this cast fails.
        return ((StockItemView)items.get(position)).getView();
    }
}
