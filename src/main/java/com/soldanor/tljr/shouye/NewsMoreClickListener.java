/*
 * Handles the news panel's more button: it switches the main pager to page 3 and selects the home
 * panel's current channel there, passing false.
 */
package com.soldanor.tljr.shouye;

import android.view.View;

final class NewsMoreClickListener implements View.OnClickListener {
    final HomeNewsPanel panel;

    NewsMoreClickListener(HomeNewsPanel homeNewsPanel) {
        this.panel = homeNewsPanel;
    }

    @Override
    public final void onClick(View view) {
        panel.activity.viewPager.setCurrentItem(3);
        panel.activity.huanQiuFragment
                .selectCategory(HomeNewsPanel.currentSpecies, false);
    }
}
