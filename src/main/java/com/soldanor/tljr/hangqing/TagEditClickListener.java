/*
 * Handles a click on a row's edit button by logging two analytics events and opening the tag
 * dialog. The dialog matches StockGroupView.showTagEditor. Confirm passes the owner, EditText, row
 * and stock to TagSaveListener, and cancel has no listener, so it only closes the dialog.
 */
package com.soldanor.tljr.hangqing;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.model.Stock;
import com.umeng.analytics.MobclickAgent;

/**
 * Edits the stock's tag. The dialog is prefilled from the row's remark text, and confirm goes to
 * TagSaveListener.
 */
final class TagEditClickListener implements View.OnClickListener
{

	final StockGroupView owner;

	private final View row;

	private final Stock stock;

	TagEditClickListener(StockGroupView stockGroupView, View row, Stock stock)
	{
		owner = stockGroupView;
		this.row = row;
		this.stock = stock;
	}

	@Override
	public final void onClick(View v)
	{
		MobclickAgent.onEvent(this.owner.activity, "updateStockName");
		
		MobclickAgent.onEvent(owner.activity, "updateStockTag");

		final EditText edtext = new EditText(owner.activity);

		// hq_info holds the stock's remark because bindItemView writes stock.getRemark() there, so
		// the dialog opens showing the current remark.
		edtext.setText(((TextView) row.findViewById(R.id.hq_info)).getText());

		new AlertDialog.Builder(owner.activity)
				.setTitle("请输入您的标签")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setView(edtext)
				.setNegativeButton("确定",
						new TagSaveListener(owner, edtext, row, stock))
				.setPositiveButton("取消", null).show();
	}
}
