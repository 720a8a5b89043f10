/*
 * Forwards the list view's load-more start event to the fragment's loadMoreOldNews.
 */
package com.soldanor.tljr.news;

import zrc.widget.ZrcListView;

final class NewsLoadMoreListener implements ZrcListView.OnStartListener {
			final HuanQiuShiShi fragment;
			NewsLoadMoreListener(HuanQiuShiShi newsFragment) {fragment = newsFragment; }

			@Override
			public final void onStart() {
				fragment.loadMoreOldNews();
			}
		}
