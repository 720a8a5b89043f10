/*
 * Drives the four-tab bottom bar and the title. It looks up the icons, labels, title and indicator
 * in the given view, wires one TabClickListener to every icon and label, and slides an indicator
 * bar under the chosen tab. selectTab moves the indicator, recolours the labels, swaps the icon
 * images and sets the title text; the constructor calls it with 0.
 */
package com.soldanor.tljr.main;

import android.graphics.Color;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.AppUtil;

/**
 * 主页底部按钮和自定义标题的Controller
 *
 */
public final class TabBarController {
    /**
     * The arrays, the view lookups and selectTab's switch all assume exactly four tabs.
     */
    final int tabCount = 4;
    TextView title;
    TextView[] tabLabels;
    ImageView[] tabIcons;
    ViewPager viewPager;
    View tabView;
    ImageView indicator;
    private int indicatorWidth = 0;
    /**
     * The tab where the last animation ended; it is the start point of the next slide.
     */
    private int currentIndex = 0;
    private int indicatorOffset = 0;

    /**
     * Set at field initialisation, before the constructor body, so AppUtil.screenWidth must
     * already be known; a 1080 px screen gives 1080 / 4 / 2 = 135.
     */
    private int indicatorMargin = AppUtil.screenWidth / tabCount / 2;

    private int tabWidth;

    public TabBarController(ViewPager pager, View view) {
        this.viewPager = pager;
        this.tabView = view;
        initViews(this.tabView);

        this.indicator = ((ImageView) this.tabView
                .findViewById(R.id.indicator));
        // The bar starts at one tab's width and is narrowed by the margin: 1080 px gives 270 px
        // tabs and a 270 - 135 = 135 px bar.
        this.indicatorWidth = (AppUtil.screenWidth / tabCount);
        this.tabWidth = this.indicatorWidth;
        this.indicator.getLayoutParams().width = (this.indicatorWidth - this.indicatorMargin);
        // Because tabWidth equals screenWidth / tabCount, the first term is 0 and the offset is
        // margin / 2; with a 135 margin this is 67, which centres a 135 px bar in a 270 px tab.
        this.indicatorOffset = ((AppUtil.screenWidth / tabCount - this.tabWidth) / 2 + this.indicatorMargin / 2);
        Matrix matrix = new Matrix();

        // The offset goes into the matrix's y translation with x at 0; the horizontal position
        // comes from the animations in selectTab.
        matrix.postTranslate(0.0F, this.indicatorOffset);
        this.indicator.setImageMatrix(matrix);

        // The first selection animates from 0 * width + offset to the same point, so the bar
        // appears under tab 0 without moving.
        selectTab(0);
    }

    private void initViews(View view) {
        this.title = ((TextView) view.findViewById(R.id.title));
        this.title.setTextColor(AppUtil.blueColor);

        tabIcons = new ImageView[tabCount];
        tabIcons[0] = ((ImageView) view.findViewById(R.id.tab_icon1));
        tabIcons[1] = ((ImageView) view.findViewById(R.id.tab_icon2));
        tabIcons[2] = ((ImageView) view.findViewById(R.id.tab_icon3));
        tabIcons[3] = ((ImageView) view.findViewById(R.id.tab_icon4));

        tabLabels = new TextView[tabCount];
        tabLabels[0] = ((TextView) view.findViewById(R.id.tab_label1));
        tabLabels[1] = ((TextView) view.findViewById(R.id.tab_label2));
        tabLabels[2] = ((TextView) view.findViewById(R.id.tab_label3));
        tabLabels[3] = ((TextView) view.findViewById(R.id.tab_label4));

        // One shared listener serves all eight views and tells the tabs apart by view id.
        TabClickListener tabListener = new TabClickListener(this);

        for (int i = 0; i < this.tabIcons.length; i++) {
            this.tabIcons[i].setOnClickListener(tabListener);
        }

        for (int j = 0; j < this.tabLabels.length; j++) {
            this.tabLabels[j].setOnClickListener(tabListener);
        }
        // Highlights tab 0 at once; the constructor's selectTab(0) sets the same state again.
        tabIcons[0].setImageResource(R.drawable.shouye_s);
        tabLabels[0].setTextColor(AppUtil.blueColor);
    }

    /**
     * Repeats the constructor's indicator setup against the given view and resets the selection to
     * tab 0.
     */
    private void updateIndicator(View view) {
        this.indicator = ((ImageView) view.findViewById(R.id.indicator));
        this.indicatorWidth = (AppUtil.screenWidth / tabCount);
        this.tabWidth = this.indicatorWidth;
        this.indicator.getLayoutParams().width = (this.indicatorWidth - this.indicatorMargin);
        this.indicatorOffset = ((AppUtil.screenWidth / tabCount - this.tabWidth) / 2 + this.indicatorMargin / 2);

        Matrix matrix = new Matrix();
        matrix.postTranslate(0.0F, this.indicatorOffset);
        this.indicator.setImageMatrix(matrix);
        selectTab(0);
    }

    public final void selectTab(int index) {
        // Slides from the previous tab's x to the new tab's x: with 270 px tabs and an offset of
        // 67, going from tab 0 to tab 2 moves from 67 to 607.
        Animation animation = new TranslateAnimation(currentIndex * indicatorWidth + indicatorOffset, indicatorWidth
                * index + indicatorOffset, 0.0F, 0.0F);
        currentIndex = index;
        // FillAfter keeps the bar drawn at the end position, since the view itself never moves.
        animation.setFillAfter(true);
        animation.setDuration(300L);
        indicator.startAnimation(animation);

        for (int i = 0; i < tabLabels.length; i++) {
            tabLabels[i].setTextColor(Color
                    .parseColor("#555555"));
        }
        // index must be 0 to 3, or the array access throws.
        tabLabels[index].setTextColor(AppUtil.blueColor);

        // Every icon is first reset to its unselected image, so only the chosen tab shows as
        // selected.
        tabIcons[0].setImageResource(R.drawable.shouye_n);
        tabIcons[1].setImageResource(R.drawable.wdzxgu_n);
        tabIcons[2].setImageResource(R.drawable.dapanz_n);
        tabIcons[3].setImageResource(R.drawable.spqhq_n);
        switch (index) {
            case 0:
                tabIcons[0].setImageResource(R.drawable.shouye_s);
                title.setText(R.string.tab_title_1);
                break;
            case 1:
                tabIcons[1].setImageResource(R.drawable.wdzxgu_s);
                title.setText(R.string.tab_title_2);
                break;
            case 2:
                tabIcons[2].setImageResource(R.drawable.dapanz_s);
                title.setText(R.string.tab_title_3);
                break;
            case 3:
                tabIcons[3].setImageResource(R.drawable.spqhq_s);
                title.setText(R.string.tab_title_4);
                break;
        }
    }
}
