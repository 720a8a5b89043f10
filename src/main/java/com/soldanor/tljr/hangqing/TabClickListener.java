/*
 * Each tab button gets its own instance holding a fixed index. A click hands that index to
 * selectTab, which restyles the tabs and refilters the list.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
	final LimitBoardView panel;
	private final int tabIndex;

	TabClickListener(LimitBoardView limitBoardView, int index) {
		panel = limitBoardView;
		tabIndex = index;
	}

	@Override
	public final void onClick(View v) {
		panel.selectTab(tabIndex);
	}
}
