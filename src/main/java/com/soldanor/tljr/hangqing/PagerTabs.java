/*
 * Drives the three tab labels and the sliding cursor image above the quotes pager. Tab clicks go
 * to a shared TabPageClickListener. selectTab animates the cursor from the last selected tab to
 * the new one and recolours the labels. The tab width and cursor size come from a third of
 * AppUtil.screenWidth.
 */
package com.soldanor.tljr.hangqing;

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

public final class PagerTabs {
	private int currentIndex = 0;
	final int tabCount = 3;
	TextView[] tabs;
	private int cursorBaseWidth;
	private int cursorOffset = 0;
	private int tabWidth = 0;
	ImageView cursor;
	View rootView;
	/**
	 * One sixth of the screen width, e.g. 180 px on a 1080 px screen.
	 */
	private int cursorPadding = AppUtil.screenWidth / 3 / 2;
	ViewPager pager;

	public PagerTabs(ViewPager pager, View pagerRoot) {
		this.pager = pager;
		this.rootView = pagerRoot;
		bindTabs(this.rootView);
		bindCursor(this.rootView);
	}

	private void bindTabs(View root) {
		this.tabs = new TextView[3];
		this.tabs[0] = ((TextView) root.findViewById(R.id.txt_zixuan));
		this.tabs[1] = ((TextView) root.findViewById(R.id.txt_guzhi));
		this.tabs[2] = ((TextView) root.findViewById(R.id.txt_zhangdie));
		TabPageClickListener pageClicker = new TabPageClickListener(this);
		for (int i = 0; i < this.tabs.length; i++) {
			this.tabs[i].setOnClickListener(pageClicker);
		}
		this.tabs[0].setTextColor(AppUtil.blueColor);
	}

	/**
	 * On a 1080 px screen: tabWidth 360, cursor width 360 - 180 = 180, cursorOffset (360 - 360) /
	 * 2 + 90 = 90, which centres the 180 px cursor in its 360 px tab.
	 */
	private void bindCursor(View root) {
		this.cursor = ((ImageView) root.findViewById(R.id.act_cursor));
		this.tabWidth = (AppUtil.screenWidth / 3);
		this.cursorBaseWidth = this.tabWidth;
		this.cursor.getLayoutParams().width = (this.tabWidth - this.cursorPadding);
		this.cursorOffset = ((AppUtil.screenWidth / 3 - this.cursorBaseWidth) / 2 + this.cursorPadding / 2);
		Matrix matrix = new Matrix();
		matrix.postTranslate(0.0F, this.cursorOffset);
		this.cursor.setImageMatrix(matrix);
		// Sets the starting position and the first tab's highlight.
		selectTab(0);
	}

	/**
	 * index must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException on the tabs
	 * array.
	 */
	public final void selectTab(int index) {
		// Slides horizontally from the old tab's position to the new one, e.g. from tab 0 to tab 2
		// on 1080 px: 90 to 810.
		Animation next = new TranslateAnimation(this.currentIndex * this.tabWidth + this.cursorOffset,
				index * this.tabWidth + this.cursorOffset, 0.0F, 0.0F);
		// Updated before the animation starts so the next call begins from this tab.
		this.currentIndex = index;
		// TranslateAnimation does not move the view itself, so fill-after keeps the cursor drawn
		// at its end position.
		next.setFillAfter(true);
		next.setDuration(300L);
		this.cursor.startAnimation(next);
		// All labels are greyed first, so only the chosen one stays blue.
		for (int i = 0; i < this.tabs.length; i++) {
			this.tabs[i].setTextColor(Color.parseColor("#555555"));
		}
		this.tabs[index].setTextColor(AppUtil.blueColor);
	}
}
