/*
 * Feeds the grid from the static StockGridManager.stockList. It returns the prebuilt StockItemView
 * views instead of inflating or reusing convertView, and the position doubles as the item id.
 */
package com.soldanor.tljr.shouye;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class GridAdapter extends BaseAdapter {

	final StockGridManager owner;

	GridAdapter(StockGridManager owner) {
		this.owner = owner;
	}

	@Override
	public final int getCount() {
		return StockGridManager.stockList.size();
	}

	@Override
	public final Object getItem(int position) {
		return StockGridManager.stockList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		return StockGridManager.stockList.get(position).getView();
	}
}
