package com.soldanor.tljr.main;

import android.view.View;

import com.soldanor.tljr.shouye.HomeNewsPanel;

/**
 * 底部TAB切换监听器
 *
 */
final class TabChangeListener extends PageSelectionListener {
    final MainActivity activity;

    TabChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageChosen(int position) {
        // Pages: 0 home, 1 tuling, 3 huanqiu.
        activity.pageSwitcher.onPageChosen(position);
        if (position == 0) {
            activity.homeFragment.stockList.loadStocks();
        }
        if (position == 1) {
            activity.tulingFragment.show();
        }

        if (position == 3) {
            activity.huanQiuFragment.selectCategory(HomeNewsPanel.currentSpecies, false);
        }

        // Only the current page's bar is shown; page 1 shows none of the three bars, and the
        // header appears on page 0 only.
        activity.huanQiuBar.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        activity.homeBar.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        activity.hangQingBar.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        activity.homeHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }
}
