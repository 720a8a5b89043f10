/*
 * Serves a fixed list of prebuilt views to a GridView. The count and items are read straight from
 * that list, and the id is the position. getView ignores convertView and returns the stored view,
 * so each position always shows the same View object.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

final class GridViewAdapter extends BaseAdapter {
    final LimitBoardView panel;

    private final ArrayList views;

    GridViewAdapter(LimitBoardView limitBoardView, ArrayList views) {
        panel = limitBoardView;
        this.views = views;
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object getItem(int position) {
        return views.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return (View) views.get(position);
    }

}
