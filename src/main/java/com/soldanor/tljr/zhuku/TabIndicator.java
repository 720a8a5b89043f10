/*
 * Builds a three-tab title bar over a ViewPager. The constructor finds the tab titles and the
 * cursor image in the given root view and sends their clicks to pager pages through
 * TabClickListener. It then places the cursor under the first tab. initTabs must run before
 * initCursor, because initCursor calls selectTab, and selectTab recolours the tabViews array that
 * initTabs fills. selectTab slides the cursor from the current tab to the chosen one and
 * highlights its title.
 */
package com.soldanor.tljr.zhuku;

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
 * 导航栏
 * 使用：需要把当前fragment的视图和viewPager作为参数传给indicator对象
 * 翻页：直接修改viewPager的页码即可
 *
 * Attention:
 * 标题栏id需要添加到onclick方法中并设置索引
 */
public final class TabIndicator {

    //    标题栏的个数
    final int tabCount = 3;
    //    标题栏
    TextView[] tabViews;
    private int lastTabWidth;
    //    标题栏的单个宽度
    private int tabWidth = 0;
    //    当前所在的标号
    private int currentIndex = 0;
    //    滚动条到第一个按钮的距离
    private int cursorOffset = 0;
//    滚动框和坐标的截距
    private int cursorPadding = AppUtil.screenWidth / 3 / 2;
    ViewPager viewPager;
    //该导航栏将作为新的fragment的一个视图,而对应的pager应该与视图做逻辑绑定
    View rootView;
    //滚动条
    ImageView cursor;

    public TabIndicator(ViewPager viewPager, View rootView) {
        this.viewPager = viewPager;
        this.rootView = rootView;
        initTabs(rootView);
        initCursor(rootView);
    }

    private void initTabs(View view) {
        tabViews = new TextView[tabCount];
        tabViews[0] = (TextView) view.findViewById(R.id.tab_opinion_submit);
        tabViews[1] = (TextView) view.findViewById(R.id.tab_query_opinion_state);
        tabViews[2] = (TextView) view.findViewById(R.id.tab_contact_us);
        TabClickListener clickListener = new TabClickListener(this);
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(clickListener);
        }
        tabViews[0].setTextColor(AppUtil.blueColor);
    }

    private void initCursor(View view) {
        cursor = (ImageView) view.findViewById(R.id.cursor);
        tabWidth = AppUtil.screenWidth / 3;
        lastTabWidth = tabWidth;
        // The cursor is half a tab wide and centred under its tab. With a 1080-pixel screen,
        // tabWidth is 360 and cursorPadding is 180, so the cursor is 180 wide and cursorOffset is
        // 0 + 90 = 90, which gives 90 + 180 + 90 = 360.
        cursor.getLayoutParams().width = tabWidth - cursorPadding;
        cursorOffset = (AppUtil.screenWidth / 3 - lastTabWidth) / 2 + cursorPadding / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(0, cursorOffset);
        cursor.setImageMatrix(matrix);
//        在topbar中默认选中第一个按钮
        selectTab(0);
    }

    //设置某个按钮被选中
    public final void selectTab(int index) {
        // The slide starts at the old tab's x, because currentIndex is updated only after the
        // animation is built. With tabWidth 360 and offset 90, going from tab 0 to tab 2 moves the
        // cursor from 90 to 810, and fillAfter keeps it there. An index outside 0 to 2 throws at
        // the recolouring step below.
        Animation animation = new TranslateAnimation(currentIndex * tabWidth + cursorOffset, index * tabWidth + cursorOffset, 0.0F, 0.0F);
        currentIndex = index;
        animation.setFillAfter(true);
        animation.setDuration(300);
        cursor.startAnimation(animation);
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(Color.parseColor("#555555"));
        }
        tabViews[index].setTextColor(AppUtil.blueColor);
    }
}
