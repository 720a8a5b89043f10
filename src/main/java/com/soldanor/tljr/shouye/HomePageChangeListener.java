/*
 * Keeps a banner's page indicator in step with its ViewPager: on page selection the matching dot
 * gets the focused drawable and every other dot the plain one, while the scroll callbacks do
 * nothing.
 */
package com.soldanor.tljr.shouye;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.soldanor.tljr.R;

final class HomePageChangeListener implements OnPageChangeListener {
    final BannerPanel owner;

    HomePageChangeListener(BannerPanel controller) {
        this.owner = controller;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {

        // highlight only the indicator dot of the selected page
        for (int i = 0; i < this.owner.bannerViews.size(); i++) {
            if (position == i) {
                // dots must have at least as many entries as bannerViews, because the loop is
                // bounded by bannerViews.
                this.owner.dots[i]
                        .setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                this.owner.dots[i]
                        .setBackgroundResource(R.drawable.page_indicator);
            }
        }
    }
}
