/*
 * Runnable that QuoteCallback posts to the activity's handler. It rebinds one row from its updated
 * Stock through StockGroupView.bindItemView.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

import com.soldanor.tljr.model.Stock;

final class QuoteUpdateTask implements Runnable
{

	final QuoteCallback owner;

	private final View row;

	private final Stock stock;

	QuoteUpdateTask(QuoteCallback quoteCallback, View row, Stock stock)
	{
		owner = quoteCallback;
		this.row = row;
		this.stock = stock;
	}

	@Override
	public final void run()
	{
		StockGroupView.bindItemView(row, stock);
	}
}
