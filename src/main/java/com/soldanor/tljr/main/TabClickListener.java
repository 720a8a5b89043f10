/*
 * Maps a click on any tab icon or label to the matching pager page, 0 to 3. It only sets the
 * pager's current item and does not change the tab bar itself.
 */
package com.soldanor.tljr.main;

import android.view.View;

import com.soldanor.tljr.R;

final class TabClickListener implements View.OnClickListener {
    final TabBarController tabBar;

    TabClickListener(TabBarController tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public final void onClick(View v) {
        // Icon and label of the same tab share a case, so both lead to the same page; views with
        // any other id are ignored.
        switch (v.getId()) {
            case R.id.tab_icon1:
            case R.id.tab_label1:
                tabBar.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_icon2:
            case R.id.tab_label2:
                tabBar.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_icon3:
            case R.id.tab_label3:
                tabBar.viewPager.setCurrentItem(2);
                break;
            case R.id.tab_icon4:
            case R.id.tab_label4:
                tabBar.viewPager.setCurrentItem(3);
                break;
        }
    }
}
