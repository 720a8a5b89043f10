/*
 * Tracks scrolling of the news list. While the list moves, the header date follows the first
 * visible item; when it stops, that position is stored in the current category's cache, and later
 * loads restore it.
 */
package com.soldanor.tljr.news;

import android.widget.AbsListView;

import com.soldanor.tljr.imageload.LogUtils;

import zrc.widget.ZrcAbsListView;

final class NewsScrollListener implements ZrcAbsListView.OnScrollListener {
			final HuanQiuShiShi fragment;
			NewsScrollListener(HuanQiuShiShi newsFragment) {fragment = newsFragment;}

			@Override
			public final void onScroll(int firstVisible) {
				// The first visible item must be below the last index, so with five items only
				// positions zero to three update the date.
				if (firstVisible < fragment.newsList.size() - 1) {
					fragment.setDate(fragment.newsList.get(firstVisible).getPublishTime());
				}
			}

			@Override
			public final void onScrollStateChanged(ZrcAbsListView view, int scrollState) {
				NewsCategoryCache cache = HuanQiuShiShi.categoryCache.get(HuanQiuShiShi.CATEGORIES[fragment.currentSpecies]);
				// Position is saved only when scrolling stops (idle), and only for a category
				// that already has a cache entry.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && cache != null) {
					LogUtils.info("HuanQiuShiShi", "记录当前分类新闻 scroll 的位置:" + view.getFirstVisiblePosition());
					cache.setScrollPosition(view.getFirstVisiblePosition());
				}
			}
		}
