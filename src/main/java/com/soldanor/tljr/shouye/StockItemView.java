/*
 * Wraps one stock's grid cell. It inflates the grid_item layout once, sizes it to the scaled
 * 122-unit cell height, and fills in the name, price, change and backgrounds from a Stock through
 * bindStock. A price of exactly 0 shows as "--". label is market plus code, the key stockMap uses.
 */
package com.soldanor.tljr.shouye;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.model.Stock;

public final class StockItemView {

	ImageView trendIcon;
	private MainActivity activity;
	private Stock stock;
	private String label;
	private View view;

	public StockItemView(Stock stock, MainActivity activity) {
		this.stock = stock;
		this.activity = activity;
		// Same formula as StockGridManager's cellHeight, so each cell matches the grid height
		// computed there.
		int height = (int) (122f / AppUtil.designHeight * AppUtil.screenHeight);
		view = activity.getLayoutInflater().inflate(R.layout.grid_item, null);
		trendIcon = (ImageView) view.findViewById(R.id.home_item_trend);
		bindStock(stock);
		view.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.WRAP_CONTENT, height));
		label = stock.getMarket() + stock.getCode();
	}

	public final View getView() {
		return view;
	}

	public final void bindStock(Stock stock) {
		((TextView) view.findViewById(R.id.home_item_stock_name)).setText(stock
				.getName()); // 股票名称
		((TextView) view.findViewById(R.id.home_item_price)).setText(stock
				.getPrice() == 0f ? "--" : stock.getPrice() + ""); // 股票价格
		((TextView) view.findViewById(R.id.home_item_change))
				.setText((stock.getChange() > 0 ? "+" : "") + stock.getChange()
						+ "  " + (stock.getPercent() > 0 ? "+" : "")
						+ stock.getPercent() + "%");
		// A change of 0 picks home_red here but home_arrowdown below, because the tests are >= 0
		// and > 0.
		view.setBackgroundResource(stock.getChange() >= 0 ? R.drawable.home_red
				: R.drawable.home_green);
		trendIcon
				.setBackgroundResource(stock.getChange() > 0 ? R.drawable.home_arrowup
						: R.drawable.home_arrowdown);
	}

	public final String getLabel() {
		return label;
	}

	public final Stock getStock() {
		return stock;
	}

	public final void showIconTemporarily() {
		// Only a hidden icon is shown and scheduled to hide after one second, so repeated calls
		// while it is visible do not stack hide tasks.
		if (trendIcon.getVisibility() == View.GONE) {
			trendIcon.setVisibility(View.VISIBLE);
			activity.handler.postDelayed(new HideViewTask(this), 1000);
		}
	}

}
