package com.soldanor.tljr.hangqing;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldanor.tljr.appinfo.StockOrderStore;
import com.soldanor.tljr.model.Stock;

/**
 * Applies the tag from the dialog to one stock row: the remark label, the Stock's remark and the
 * stored copy under the group's name.
 */
final class GroupRenameListener implements DialogInterface.OnClickListener {
	final StockGroupView groupView;
	private final View itemView;
	private final EditText nameEdit;
	private final Stock stock;

	GroupRenameListener(StockGroupView paramStockGroupView,
			EditText paramEditText, View paramView, Stock paramStock) {
		super();
		this.groupView = paramStockGroupView;
		this.itemView = paramView;
		this.nameEdit = paramEditText;
		this.stock = paramStock;
	}

	/**
	 * The text is used as typed, so an empty entry still replaces the label and is saved as the
	 * remark.
	 */
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		String str = this.nameEdit.getText().toString();
		((TextView) this.itemView.findViewById(2131427722)).setText(str);
		this.stock.setRemark(str);
		StockOrderStore.saveStock(this.groupView.groupName, this.stock);
	}
}
