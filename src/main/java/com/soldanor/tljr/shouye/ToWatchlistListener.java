package com.soldanor.tljr.shouye;

import android.view.View;

import com.soldanor.tljr.main.MainActivity;

/**
 * Opens page 2 of the main pager and shows the first page (the watchlist) of the quotes fragment.
 */
final class ToWatchlistListener implements View.OnClickListener {

    final WatchlistPanel panel;

    ToWatchlistListener(WatchlistPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        ((MainActivity)panel.home.getActivity()).viewPager.setCurrentItem(2);
        ((MainActivity)panel.home.getActivity()).hangQingFragment.resetToFirstPage();
    }
}
