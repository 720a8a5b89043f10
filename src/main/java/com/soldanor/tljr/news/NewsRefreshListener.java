package com.soldanor.tljr.news;

import zrc.widget.ad;

/**
 * Refresh callback; it only asks the fragment to pull newer news.
 */
final class NewsRefreshListener implements ad {
			final HuanQiuShiShi fragment;
			NewsRefreshListener(HuanQiuShiShi newsFragment) {fragment = newsFragment;}
			@Override
			public final void a() {
				fragment.pullRefreshNews();
			}
		}
