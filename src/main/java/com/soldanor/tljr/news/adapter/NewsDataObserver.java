/*
 * Keeps the two adapters in step: onChanged becomes notifyDataSetChanged on the owner, and
 * onInvalidated becomes notifyDataSetInvalidated. The list therefore sees each event once.
 */
package com.soldanor.tljr.news.adapter;

import android.database.DataSetObserver;

/**
 * Passes the wrapped NewsAdapter's changes on to the NewsAdapterHelper the list watches.
 */
final class NewsDataObserver extends DataSetObserver {
	final NewsAdapterHelper owner;

	NewsDataObserver(NewsAdapterHelper helper) {
		owner = helper;
	}

	@Override
	public final void onChanged() {
		owner.notifyDataSetChanged();
	}

	@Override
	public final void onInvalidated() {
		owner.notifyDataSetInvalidated();
	}
}
