package com.soldanor.tljr.hangqing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.soldanor.tljr.shouye.StockItemView;

import java.util.ArrayList;

/**
 * Each item is a StockItemView that owns its row view, so convertView is ignored and the position
 * serves as the id.
 */
final class ItemListAdapter extends BaseAdapter {
    final HangQing hangQing;
    private final ArrayList items;

    ItemListAdapter(HangQing hangqing, ArrayList arraylist)
    {
        hangQing = hangqing;
        items = arraylist;
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    @Override
    public final Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        return ((StockItemView)items.get(i)).getView();
    }
}
