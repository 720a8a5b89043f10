package com.soldanor.tljr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class SearchResultAdapter extends BaseAdapter {
	final SearchViewActivity activity;

	SearchResultAdapter(SearchViewActivity paramMainActivity) {
		this.activity = paramMainActivity;
	}

	@Override
	public final int getCount() {
		return this.activity.viewList.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.activity.viewList.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		return (View) this.activity.viewList.get(paramInt);
	}
}
