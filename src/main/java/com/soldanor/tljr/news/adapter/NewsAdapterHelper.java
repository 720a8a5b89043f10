/*
 * Wraps a NewsAdapter for the ZrcListView. Every row query is delegated to the inner adapter. An
 * observer registered in the constructor relays the inner adapter's change events to this wrapper,
 * whose observers include the list.
 */
package com.soldanor.tljr.news.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.soldanor.tljr.news.NewsAdapter;

import zrc.widget.ZrcListView;

/**
 * The adapter the news list is given: it serves the rows of the NewsAdapter it wraps and passes on
 * that adapter's notifyDataSetChanged, so the fragment keeps working on the NewsAdapter.
 */
public final class NewsAdapterHelper extends BaseAdapter {
	private final NewsAdapter adapter;
	private ZrcListView listView;

	public NewsAdapterHelper(NewsAdapter adapter) {
		this.adapter = adapter;
		adapter.registerDataSetObserver(new NewsDataObserver(this));
	}

	/**
	 * refresh does nothing until this has run.
	 */
	public final void bindListView(ZrcListView listView) {
		this.listView = listView;
	}

	/**
	 * 重新交给列表：列表丢掉已有的行，从顶部开始显示
	 */
	public final void refresh() {
		if (listView != null) {
			// Passes this same wrapper back to the list, so delegation to the NewsAdapter stays
			// intact after the reset.
			listView.setAdapter(this);
		}
	}

	@Override
	public final int getCount() {
		return adapter.getCount();
	}

	@Override
	public final Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public final long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return adapter.getView(position, convertView, parent);
	}
}
