/*
 * Posted with a delay by StockItemView to set its trend arrow back to GONE.
 */
package com.soldanor.tljr.shouye;

import android.view.View;

final class HideViewTask implements Runnable {

	final StockItemView owner;

	HideViewTask(StockItemView owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.trendIcon.setVisibility(View.GONE);
	}
}
