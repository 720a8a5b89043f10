/*
 * Applies loaded news to the fragment's list on the UI thread. Data for any category other than
 * the one shown is dropped. The first batch creates and binds the adapter. Later batches go to the
 * front when fresh and to the end otherwise, and a refresh restores the cached scroll position.
 */
package com.soldanor.tljr.news;

import com.soldanor.tljr.imageload.LogUtils;

import java.util.ArrayList;

final class NewsUpdateRunnable implements Runnable {
		final HuanQiuShiShi fragment;

		private final int categoryIndex;
		private final ArrayList<NewsItem> newItems;
		private final boolean prepend;

		NewsUpdateRunnable(HuanQiuShiShi newsFragment, int category, ArrayList<NewsItem> news, boolean fresh) {
			fragment = newsFragment;
			categoryIndex = category;
			newItems = news;
			prepend = fresh;
		}

		@Override
		public final void run() {
			if (categoryIndex != fragment.currentSpecies) {
				LogUtils.warn("HuanQiuShiShi", "估计是服务器错误。这是不同类型的数据");
			} else if (fragment.newsAdapter == null) {
				fragment.newsList.addAll(newItems);
				fragment.newsAdapter = new NewsAdapter(fragment.getActivity(), fragment.newsList);
				fragment.bindAdapter(fragment.newsAdapter, fragment.newsListView);
				fragment.newsListView.startLoadMore();
				// Expects a non-empty batch, since get(0) reads the first item for the header
				// date.
				fragment.setDate(fragment.newsList.get(0).getPublishTime());
			} else {
				// A refresh while the list is scrolled to the top resets the adapter before the
				// new items are added.
				if (fragment.refreshing && HuanQiuShiShi.categoryCache.get(HuanQiuShiShi.CATEGORIES[fragment.currentSpecies]).getScrollPosition() == 0) {
					fragment.refreshAdapter();
				}

				if (prepend) {
					fragment.newsList.addAll(0, newItems);
					fragment.setDate(fragment.newsList.get(0).getPublishTime());
					fragment.newsListView.setLoadMoreSuccess();
				} else {
					fragment.newsList.addAll(newItems);
					fragment.newsListView.setLoadMoreSuccess();
				}

				fragment.newsAdapter.notifyDataSetChanged();
				if (fragment.refreshing) {
					// Cleared here so that only the first batch after a refresh jumps to the saved
					// position.
					fragment.refreshing = false;

					fragment.newsListView.setSelection(HuanQiuShiShi.categoryCache.get(HuanQiuShiShi.CATEGORIES[fragment.currentSpecies]).getScrollPosition());
				}
			}
			fragment.showContent();
			LogUtils.info("HuanQiuShiShi", "____加载新闻完成： " + fragment.currentNewsTypeRequestOldDataKey);
		}
	}
