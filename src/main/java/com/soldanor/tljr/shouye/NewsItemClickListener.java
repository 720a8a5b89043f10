/*
 * Opens WebActivity for one news item, passing its url and name in a bundle. The item is fixed
 * when the listener is built, so each news row needs its own listener.
 */
package com.soldanor.tljr.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldanor.tljr.WebActivity;
import com.soldanor.tljr.news.NewsItem;

final class NewsItemClickListener implements View.OnClickListener {

	final HomeNewsPanel owner;
	private final NewsItem newsItem;

	NewsItemClickListener(HomeNewsPanel owner, NewsItem newsItem) {
		this.owner = owner;
		this.newsItem = newsItem;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(owner.activity, WebActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("url", newsItem.getUrl());
		bundle.putString("name", newsItem.getName());
		intent.putExtras(bundle);
		owner.activity.startActivity(intent);
	}
}
