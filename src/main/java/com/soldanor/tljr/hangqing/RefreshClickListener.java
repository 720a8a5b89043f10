package com.soldanor.tljr.hangqing;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
	final StockGroupView groupView;

	RefreshClickListener(StockGroupView mStockGroupView) {
		this.groupView = mStockGroupView;
	}

	/**
	 * Refreshes whatever group the view holds at click time.
	 */
	public final void onClick(View paramView) {
		this.groupView.reloadStocks();
	}
}
