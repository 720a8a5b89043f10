/*
 * Supplies a ViewPager's pages from HangQing.pageViews, a list of prebuilt views that are attached
 * and detached by position rather than created here.
 */
package com.soldanor.tljr.hangqing;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class HangQingPagerAdapter extends PagerAdapter {
    final HangQing hangQing;

    HangQingPagerAdapter(HangQing hangqing)
    {
        hangQing = hangqing;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(hangQing.pageViews.get(position));
    }

    @Override
    public final int getCount()
    {
        return hangQing.pageViews.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        container.addView(hangQing.pageViews.get(position));
        // The view itself serves as the page's key object, which is why isViewFromObject can
        // compare by identity.
        return hangQing.pageViews.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
