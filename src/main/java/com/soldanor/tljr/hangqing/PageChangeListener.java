/*
 * Keeps HangQing's tab indicator in step with the ViewPager by selecting the tab at each newly
 * selected page index; scroll events are ignored.
 */
package com.soldanor.tljr.hangqing;

final class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final HangQing hangQing;

    PageChangeListener(HangQing hangqing)
    {
        hangQing = hangqing;
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public final void onPageSelected(int position)
    {
        hangQing.tabIndicator.selectTab(position);
    }
}
