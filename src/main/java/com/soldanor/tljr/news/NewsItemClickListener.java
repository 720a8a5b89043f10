/*
 * Opens the clicked item in WebActivity and passes its url and name as bundle extras; an item with
 * an empty url does nothing when clicked.
 */
package com.soldanor.tljr.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldanor.tljr.WebActivity;

final class NewsItemClickListener implements View.OnClickListener {
		final NewsAdapter adapter;
		private final NewsItem newsItem;
		NewsItemClickListener(NewsAdapter owner, NewsItem item) {adapter = owner; newsItem = item; }

		@Override
		public final void onClick(View view) {
			if (!newsItem.getUrl().equals("")) {
				// The adapter's activity serves as the context for the intent and also starts it.
				Intent intent = new Intent(adapter.activity, WebActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("url", newsItem.getUrl());
				bundle.putString("name", newsItem.getName());
				intent.putExtras(bundle);
				adapter.activity.startActivity(intent);
			}
		}
	}
