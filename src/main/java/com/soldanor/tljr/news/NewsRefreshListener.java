/*
 * Forwards the list view's start event to the fragment's pullRefreshNews.
 */
package com.soldanor.tljr.news;

import zrc.widget.ZrcListView;

final class NewsRefreshListener implements ZrcListView.OnStartListener {
			final HuanQiuShiShi fragment;
			NewsRefreshListener(HuanQiuShiShi newsFragment) {fragment = newsFragment;}
			@Override
			public final void onStart() {
				fragment.pullRefreshNews();
			}
		}
