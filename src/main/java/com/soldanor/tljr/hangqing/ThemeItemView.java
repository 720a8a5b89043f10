/*
 * One expandable theme row in ThemeActivity. The constructor inflates the row, picks an
 * alternating background and wires its header to ExpandClickListener. loadStocks shows the
 * progress dialog and posts the theme id to a path built from ThemeActivity.themeType. The reply
 * goes through ThemeStocksCallback to ParseStockJsonRunnable, which fills stockList with
 * buildItemView rows and opens the row. The activity's handler is the shared channel for both the
 * dialog and the parsing step.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.imageload.HttpUtil;

public final class ThemeItemView {
	ThemeActivity activity;
	private String themeId;
	View rootView;
	LinearLayout stockList;

	public ThemeItemView(ThemeActivity activity, String id, String name, int index) {
		this.activity = activity;
		this.themeId = id;
		this.rootView = activity.getLayoutInflater().inflate(R.layout.themelist_item, null);
		ImageView bg = (ImageView) this.rootView.findViewById(R.id.imgRowBg);
		// Even positions get the plain background and odd ones the highlighted one, giving striped
		// rows.
		bg.setBackgroundResource(index % 2 == 0 ? R.drawable.listitem_bg : R.drawable.listitem_bg_highlighted);
		TextView tvName = (TextView) this.rootView.findViewById(R.id.tvThemeName);
		tvName.setText(name);
		this.stockList = ((LinearLayout) this.rootView.findViewById(R.id.llStockList));
		// Header clicks toggle the list open or closed, and the first opening triggers loadStocks.
		this.rootView.findViewById(R.id.llDialogHolder).setOnClickListener(new ExpandClickListener(this));
	}

	/**
	 * Builds a stock row the same way buildItemView does, using this row's activity.
	 */
	private View createItemView(Stock stock) {
		View row = this.activity.getLayoutInflater().inflate(R.layout.themelist_stock_item, null);
		TextView tvName = (TextView) row.findViewById(R.id.tvStockName);
		tvName.setText(stock.getName());
		TextView tvCode = (TextView) row.findViewById(R.id.tvStockCode);
		tvCode.setText(stock.getCode());
		// Clicking the row opens that stock's detail screen.
		this.activity.setStockClickListener(row, stock);
		return row;
	}

	// Builds a stock row for the given item; used by the response parser.
	static View buildItemView(ThemeItemView item, Stock stock) {
		View row = item.activity.getLayoutInflater().inflate(R.layout.themelist_stock_item, null);
		TextView tvName = (TextView) row.findViewById(R.id.tvStockName);
		tvName.setText(stock.getName());
		TextView tvCode = (TextView) row.findViewById(R.id.tvStockCode);
		tvCode.setText(stock.getCode());
		item.activity.setStockClickListener(row, stock);
		return row;
	}

	/**
	 * Looks up the stock list again and reattaches the expand listener to the header.
	 */
	private void rebindHeader() {
		this.stockList = ((LinearLayout) this.rootView.findViewById(R.id.llStockList));
		this.rootView.findViewById(R.id.llDialogHolder).setOnClickListener(new ExpandClickListener(this));
	}

	public final View getView() {
		return this.rootView;
	}

	public final void loadStocks() {
		// Message 1 shows the progress dialog; ParseStockJsonRunnable sends message 2 to close it.
		this.activity.handler.sendEmptyMessage(1);
		// Logs the request to stderr.
		System.err.println("http://user.quotes.example:4000/api/" + ThemeActivity.themeType + "/getstock?iou=cid=" + this.themeId);
		// themeType is part of the path, so the two list kinds query different endpoints; the body
		// carries the theme id as id=<themeId>.
		HttpUtil.post("http://user.quotes.example:4000/api/" + ThemeActivity.themeType + "/getstock?iou=c", "id=" + this.themeId,
				new ThemeStocksCallback(this));
	}
}
