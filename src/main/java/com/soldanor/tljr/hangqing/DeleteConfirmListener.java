/*
 * Carries out a confirmed deletion. It removes the stock through AppConfig, notifies the activity,
 * drops the row from the group's list and rewrites the group's count label.
 */
package com.soldanor.tljr.hangqing;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;

final  class DeleteConfirmListener implements DialogInterface.OnClickListener
{
	/**
	 * Reaches StockGroupView through owner.owner for the activity, stockList, rootView and
	 * groupName.
	 */
	final DeleteClickListener owner;

	private final Stock stock;

	private final View row;

	DeleteConfirmListener(DeleteClickListener deleteClickListener, Stock stock,
			View row)
	{
		owner = deleteClickListener;
		this.stock = stock;
		this.row = row;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		AppConfig.removeStock(this.stock);
			
		// Sends message 9 with the stock key (the home rows' tag) to the activity.
		owner.owner.activity.sendMessage(9, this.stock.getKey());
		
		// The count is read back from AppConfig.groups after removeStock has run, so the label
		// shows whatever size that list holds at this point, in the same "name(count)" form that
		// updateTitle uses.
		this.owner.owner.stockList.removeView(row);

		((TextView) this.owner.owner.rootView.findViewById(R.id.current_group_count))
		.setText(owner.owner.groupName + "("
						+ AppConfig.groups.get(owner.owner.groupName)
								.getStocks().size() + ")");
	}
}
