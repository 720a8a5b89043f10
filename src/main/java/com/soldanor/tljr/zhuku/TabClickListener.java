/*
 * Maps a click on one of the three tab titles to the ViewPager page 0, 1 or 2, in the same order
 * TabIndicator fills its tab array.
 */
package com.soldanor.tljr.zhuku;

import android.view.View;

import com.soldanor.tljr.R;

final class TabClickListener implements View.OnClickListener {
    final TabIndicator indicator;

    TabClickListener(TabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onClick(View view) {
        // A click from a view with any other id changes nothing.
        switch (view.getId()) {
            case R.id.tab_opinion_submit:
                indicator.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_query_opinion_state:
                indicator.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_contact_us:
                indicator.viewPager.setCurrentItem(2);
                break;
        }
    }
}
