package com.soldanor.tljr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Serves the prebuilt rows stored in viewList to the list, and the position doubles as the item
 * id.
 */
final class SearchResultAdapter extends BaseAdapter {
	final SearchViewActivity activity;

	SearchResultAdapter(SearchViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return this.activity.viewList.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.activity.viewList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored and each position returns its own stored View, so rows are never
		// recycled between positions.
		return this.activity.viewList.get(position);
	}
}
