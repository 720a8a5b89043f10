/*
 * Opens search from the home screen's add-stock button by reaching the activity through
 * panel.home.
 */
package com.soldanor.tljr.shouye;

import android.view.View;

import com.soldanor.tljr.main.MainActivity;

/**
 * Bound to the add-stock button. It opens the search screen.
 */
final class AddStockClickListener implements View.OnClickListener {


    AddStockClickListener(WatchlistPanel panel) {
        this.panel = panel;
    }

    /**
     * Supplies the object whose getActivity result is cast to MainActivity. Any other host
     * activity would throw ClassCastException on click.
     */
    final WatchlistPanel panel;
    @Override
    public final void onClick(View view) {
        //启动搜索页面

        ((MainActivity) panel.home.getActivity()).openSearch();
    }
}
