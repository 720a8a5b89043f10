package com.soldanor.tljr.news;

import com.soldanor.tljr.imageload.LogUtils;

import zrc.widget.ZrcAbsListView;

final class NewsScrollListener implements ZrcAbsListView.OnScrollListener {
			final HuanQiuShiShi fragment;
			NewsScrollListener(HuanQiuShiShi fc) {fragment = fc;}

			@Override
			public final void onScroll(int absListView) {
				// The size-1 bound skips the last row, so the header date never follows the final
				// item.
				if (absListView < fragment.newsList.size() - 1) {
					fragment.setDate(fragment.newsList.get(absListView).getPublishTime());
				}
			}

			@Override
			public final void onScrollStateChanged(ZrcAbsListView view, int scrollState) {
				NewsCategoryCache cache = HuanQiuShiShi.categoryCache.get(HuanQiuShiShi.CATEGORIES[fragment.currentSpecies]);
				// Position is saved only when scrolling stops (state 0), and only for a category
				// that already has a cache entry.
				if (scrollState == 0 && cache != null) {
					LogUtils.info("HuanQiuShiShi", "记录当前分类新闻 scroll 的位置:" + view.getFirstVisiblePosition());
					cache.setScrollPosition(view.getFirstVisiblePosition());
				}
			}
		}
