/*
 * Carries one load's outcome from the background task to the fragment: the items, whether they are
 * fresh, and the category index.
 */
package com.soldanor.tljr.news;

import java.util.ArrayList;

final class NewsLoadResult {
		final HuanQiuShiShi fragment;

		public ArrayList<NewsItem> news;
		public boolean isFresh;
		public int category;

		public NewsLoadResult(HuanQiuShiShi newsFragment, ArrayList<NewsItem> items, boolean fresh, int species) {
			fragment = newsFragment;
			news = items;
			isFresh = fresh;
			category = species;
		}
	}
