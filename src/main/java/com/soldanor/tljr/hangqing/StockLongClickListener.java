/*
 * A long press on a row toggles its item menu through toggleItemMenu, and returning true consumes
 * the long click.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

final  class StockLongClickListener implements View.OnLongClickListener
{
	final StockGroupView owner;

	private final View row;

	StockLongClickListener(StockGroupView stockGroupView, View row)
	{
		owner = stockGroupView;
		this.row = row;
	}

	@Override
	public final boolean onLongClick(View v)

	{
		owner.toggleItemMenu(row);
		return true;
	}
}
