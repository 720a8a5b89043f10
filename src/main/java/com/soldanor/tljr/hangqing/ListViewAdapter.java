/*
 * Backs the pull list with the panel's visibleViews. The count, item and view are read live from
 * that list on each call, and ids are positions. convertView is ignored because every row keeps
 * its own prebuilt view, so changes appear only after notifyDataSetChanged.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class ListViewAdapter extends BaseAdapter {
    final LimitBoardView panel;

    ListViewAdapter(LimitBoardView limitBoardView) {
        panel = limitBoardView;
    }

    @Override
    public final int getCount() {
        return panel.visibleViews.size();
    }

    @Override
    public final Object getItem(int position) {
        return panel.visibleViews.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return panel.visibleViews.get(position);
    }
}
