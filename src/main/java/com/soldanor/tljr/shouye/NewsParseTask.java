/*
 * Parses one news response on the main thread into that species' list in newsByChannel, creating
 * the list if needed and placing the new batch ahead of older items. On a forced refresh it also
 * fills the panel if it is empty.
 */
package com.soldanor.tljr.shouye;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.soldanor.tljr.news.NewsItem;

final class NewsParseTask implements Runnable {

	final NewsCallback owner;
	private final boolean forceRefresh;
	private final String json;

	NewsParseTask(NewsCallback owner, boolean forceRefresh, String json) {
		this.owner = owner;
		this.forceRefresh = forceRefresh;
		this.json = json;
	}

	@Override
	public final void run() {
		// On a normal reload, lastKey takes the author of lastNews. Authors hold the response key,
		// which is set below.
		if (!forceRefresh) {
			if (owner.owner.lastNews != null) {
				owner.owner.lastKey = owner.owner.lastNews.getAuthor();
			}
		}
		try {
			JSONObject rootJSON = new JSONObject(json);
			final String species = rootJSON.getString("species"); // 哪个分类
			final String key = rootJSON.getString("key");

			if (!owner.owner.newsByChannel.containsKey(species)) // 不存在
			{
				owner.owner.newsByChannel.put(species,
						new ArrayList<NewsItem>());
			}

			// 一篇一篇解析新闻
			JSONArray newsArray = rootJSON.getJSONArray("news");
			ArrayList<NewsItem> myNewsList = owner.owner.newsByChannel
					.get(species);

			// Walking the array backwards while inserting at 0 keeps the array's order at the
			// front. For example, array [a, b] added to [x] gives [a, b, x].
			for (int i = newsArray.length() - 1; i >= 0; i--) {
				NewsItem item = new NewsItem();
				JSONObject news = newsArray.getJSONObject(i);
				item.setSource(news.getString("content"));
				item.setTitle(news.getString("id"));
				item.setPublishTime(news.getString("time"));
				item.setSubtitle(news.getString("title"));
				item.setUrl(news.getString("url"));
				item.setName(news.getString("source"));
				item.setAuthor(key);
				myNewsList.add(0, item);
			}

			if (forceRefresh) {
				if (owner.owner.newsContainer.getChildCount() == 0)
				{
					// Appends at most six items: 10 stored give 6, and 4 give 4.
					owner.owner.appendCachedNews(myNewsList.size() >= 6 ? 6
							: myNewsList.size());
				}
			}
		} catch (Exception e) {
			System.err.println("解析新闻失败:" + json);
		}
	}
}
