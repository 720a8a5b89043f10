/*
 * Dialog confirm handler that writes the typed tag to all three places at once and queues the
 * change for the next watchlist sync.
 */
package com.soldanor.tljr.hangqing;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.StockOrderStore;
import com.soldanor.tljr.model.Stock;

/**
 * Applies the tag from the dialog to one stock row: the remark label, the Stock's remark and the
 * stored copy under the group's name.
 */
final class TagSaveListener implements DialogInterface.OnClickListener {
	final StockGroupView groupView;
	private final View itemView;
	private final EditText nameEdit;
	private final Stock stock;

	/**
	 * Mind the parameter order: the EditText comes before the row view, unlike the field order.
	 */
	TagSaveListener(StockGroupView stockGroupView,
			EditText editText, View row, Stock stock) {
		super();
		this.groupView = stockGroupView;
		this.itemView = row;
		this.nameEdit = editText;
		this.stock = stock;
	}

	/**
	 * The text is used as typed, so an empty entry still replaces the label and is saved as the
	 * remark.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		String tag = this.nameEdit.getText().toString();
		((TextView) this.itemView.findViewById(R.id.hq_info)).setText(tag);
		this.stock.setRemark(tag);
		// Records a saveStock edit under the group's current name, carrying the stock's market,
		// code, name, key and new remark.
		StockOrderStore.saveStock(this.groupView.groupName, this.stock);
	}
}
