/*
 * Asks for confirmation before a row's stock is deleted, after logging an analytics event. The
 * dialog cannot be dismissed by back or outside taps. Confirming hands the stock and row to
 * DeleteConfirmListener, and the cancel button has no listener, so it only closes the dialog.
 */
package com.soldanor.tljr.hangqing;

import android.app.AlertDialog;
import android.view.View;

import com.soldanor.tljr.model.Stock;
import com.umeng.analytics.MobclickAgent;

final  class DeleteClickListener implements View.OnClickListener
{

	final StockGroupView owner;

	private final Stock stock;

	private final View row;

	DeleteClickListener(StockGroupView stockGroupView, Stock stock, View row)
	{
		owner = stockGroupView;
		this.stock = stock;
		this.row = row;
	}

	@Override
	public final void onClick(View v)
	{
		MobclickAgent.onEvent(this.owner.activity, "delStock");
		
		new AlertDialog.Builder(owner.activity).setMessage("确定要删除此条？")
				.setCancelable(false)
				.setNegativeButton("确定", new DeleteConfirmListener(this, stock, row))
				.setPositiveButton("取消", null).show();
	}
}
