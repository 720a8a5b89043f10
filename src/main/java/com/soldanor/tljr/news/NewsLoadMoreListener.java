package com.soldanor.tljr.news;

import zrc.widget.ad;

/**
 * Load-more callback; it only asks the fragment for older news.
 */
final class NewsLoadMoreListener implements ad {
			final HuanQiuShiShi fragment;
			NewsLoadMoreListener(HuanQiuShiShi newsFragment) {fragment = newsFragment; }

			@Override
			public final void a() {
				fragment.loadMoreOldNews();
			}
		}
