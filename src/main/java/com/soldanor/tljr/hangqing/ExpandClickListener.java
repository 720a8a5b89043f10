/*
 * Opens or closes a theme row on each click and keeps its sub-header and arrow in step with the
 * stock list. It loads the row's stocks the first time the row opens.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

import com.soldanor.tljr.R;

final class ExpandClickListener implements View.OnClickListener {
	final ThemeItemView themeItem;

	ExpandClickListener(ThemeItemView themeItemView) {
		this.themeItem = themeItemView;
	}

	public final void onClick(View v) {
		// Each click flips between View.VISIBLE and View.GONE.
		this.themeItem.stockList.setVisibility(this.themeItem.stockList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		// The sub-header copies the list's new visibility, so both show or hide together.
		this.themeItem.rootView.findViewById(R.id.llSubHeader).setVisibility(themeItem.stockList.getVisibility());
		// The arrow points down (0 degrees) while open and turns a quarter left (-90) while
		// closed.
		this.themeItem.rootView.findViewById(R.id.imgExpand).setRotation(themeItem.stockList.getVisibility() == View.VISIBLE ? 0 : -90);
		// Stocks load only when an empty list is being opened, so a row already filled is not
		// fetched again on later expands.
		if ((this.themeItem.stockList.getChildCount() == 0) && (this.themeItem.stockList.getVisibility() == View.VISIBLE)) {
			this.themeItem.loadStocks();
		}
	}
}
