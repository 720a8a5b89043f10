/*
 * Passes every click on the view it is set on to toggleExpanded of the StockGroupView given when
 * it was created.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

final class ExpandToggleClickListener implements View.OnClickListener {
	final StockGroupView groupView;

	ExpandToggleClickListener(StockGroupView stockGroupView) {
		this.groupView = stockGroupView;
	}

	public final void onClick(View v) {
		// Only toggles the group view's expanded state.
		this.groupView.toggleExpanded();
	}
}
