package com.soldanor.tljr.hangqing;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
	final StockGroupView groupView;

	ReloadClickListener(StockGroupView mStockGroupView) {
		this.groupView = mStockGroupView;
	}

	public final void onClick(View paramView) {
		// Only toggles the group view's expanded state.
		this.groupView.toggleExpanded();
	}
}
