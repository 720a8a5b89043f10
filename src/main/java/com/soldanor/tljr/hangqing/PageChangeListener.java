package com.soldanor.tljr.hangqing;

final class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final HangQing hangQing;

    PageChangeListener(HangQing hangqing)
    {
        hangQing = hangqing;
    }

    @Override
    public final void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public final void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public final void onPageSelected(int i)
    {
        // Keeps the tab indicator in step with swipes; scroll events are ignored.
        hangQing.tabIndicator.selectTab(i);
    }
}
