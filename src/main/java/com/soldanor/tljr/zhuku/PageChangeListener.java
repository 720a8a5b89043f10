/*
 * On each page change it moves the tab indicator to the new position. It hides the header title
 * and the category panel on page 2, the feedback page, and shows them on pages 0 and 1.
 */
package com.soldanor.tljr.zhuku;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.soldanor.tljr.R;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final Tulingzhuku fragment;

    PageChangeListener(Tulingzhuku fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.pagerHelper.selectTab(position);
        TextView header = this.fragment.headerText;
        int visible = View.VISIBLE;
        if (position == 2)
            visible = View.INVISIBLE;
        header.setVisibility(visible);
        // INVISIBLE rather than GONE keeps the header's layout space, so the bar keeps its size
        // when the feedback page is shown.
        this.fragment.rootView.findViewById(R.id.vew_header_category_panel).setVisibility((position != 2) ? View.VISIBLE : View.INVISIBLE);
    }
}
