/*
 * Binds one tab button to its fixed index, so a tap calls selectTab on the grid manager with that
 * index.
 */
package com.soldanor.tljr.shouye;

import android.view.View;

final class GridTabClickListener implements View.OnClickListener {

	final StockGridManager owner;
	private final int tabIndex;

	GridTabClickListener(StockGridManager owner, int tabIndex) {
		this.owner = owner;
		this.tabIndex = tabIndex;
	}

	@Override
	public final void onClick(View v) {
		owner.selectTab(tabIndex);
	}
}
