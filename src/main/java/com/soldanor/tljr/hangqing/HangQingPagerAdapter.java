package com.soldanor.tljr.hangqing;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The prebuilt views in pageViews are the pages. Each view is its own key object, which
 * isViewFromObject relies on.
 */
final class HangQingPagerAdapter extends PagerAdapter {
    final HangQing hangQing;

    HangQingPagerAdapter(HangQing hangqing)
    {
        hangQing = hangqing;
    }

    @Override
    public final void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        // Only detaches the view; it stays in pageViews to be added again.
        viewgroup.removeView(hangQing.pageViews.get(i));
    }

    @Override
    public final int getCount()
    {
        return hangQing.pageViews.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewgroup, int i)
    {
        viewgroup.addView(hangQing.pageViews.get(i));
        return hangQing.pageViews.get(i);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }
}
