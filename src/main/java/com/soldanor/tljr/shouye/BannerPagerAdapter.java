/*
 * Serves the banner ViewPager from BannerPanel's bannerViews list. Each page is the ImageView at
 * that position, added to the container when it is created and removed when it is destroyed, and
 * the page count is the list's size.
 */
package com.soldanor.tljr.shouye;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class BannerPagerAdapter extends PagerAdapter {
    final BannerPanel banner;

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(banner.bannerViews.get(position));
    }

    @Override
    public final int getCount() {
        return banner.bannerViews.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView(banner.bannerViews.get(position));
        return banner.bannerViews.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so matching is by identity.
        return view == object;
    }

    BannerPagerAdapter(BannerPanel banner) {
        super();
        this.banner = banner;
    }

}
