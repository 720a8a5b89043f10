/*
 * Feeds the grid from item views that were already built, read live from the owning AppPane's
 * views list through parser.callback.pane.
 */
package com.soldanor.tljr.zhuku;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class AppGridAdapter extends BaseAdapter {
    final AppListParser parser;

    AppGridAdapter(AppListParser parser) {
        super();
        this.parser = parser;
    }

    @Override
    public final int getCount() {
        return this.parser.callback.pane.views.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.parser.callback.pane.views.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * convertView is ignored: each position always returns its own prebuilt view, so tiles are
     * never recycled or rebuilt.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return this.parser.callback.pane.views.get(position);
    }
}
