/*
 * Click listener that asks its StockGroupView to reload its stocks through reloadStocks.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
	final StockGroupView groupView;

	RefreshClickListener(StockGroupView stockGroupView) {
		this.groupView = stockGroupView;
	}

	public final void onClick(View v) {
		this.groupView.reloadStocks();
	}
}
