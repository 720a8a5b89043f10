/*
 * Reacts to the pager changing page. It moves the tab bar to match, refreshes the page that needs
 * it (news on page 0, the page set on 1, the current category on 3) and shows only the header
 * controls that belong to the current page.
 */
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
        activity.pageSwitcher.selectTab(position);
        if (position == 0) {
            activity.homeFragment.newsListPanel.reloadNews();
        }
        if (position == 1) {
            activity.tulingFragment.ensurePages();
        }

        if (position == 3) {
            activity.huanQiuFragment.selectCategory(HomeNewsPanel.currentSpecies, false);
        }

        // Each header view shows on one page only: refresh on 3, setting and subtitle on 0, sync
        // on 2; page 1 shows none of them.
        activity.refreshLayout.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        activity.settingLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        activity.syncLayout.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        activity.subtitleView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }
}
