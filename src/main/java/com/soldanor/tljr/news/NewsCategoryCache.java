/*
 * Keeps one news category's list state behind a single lock. parseNew turns a JSON page into
 * NewsItem objects and drops any whose key was seen before. mergeNews routes the remaining items
 * by MergeMode, and getFreshNews later moves held-back items to the top. Keys are never removed
 * from ids, so an item rejected once is rejected for the life of the cache.
 */
package com.soldanor.tljr.news;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 一个新闻分类在内存中的数据：列表中已有的新闻（新的在前）、推送来还未显示的新闻（未读）、
 * 最近一次加载的历史新闻、请求历史数据的 key 和列表滚动位置。同一条新闻（按 id，没有 id 按 url）只收一次。
 * The socket thread, the database task and the UI thread all use it, so every method is
 * synchronized and the lists handed out are copies.
 */
public final class NewsCategoryCache {
	private final ArrayList<NewsItem> allNews = new ArrayList<NewsItem>();
	private final ArrayList<NewsItem> freshNews = new ArrayList<NewsItem>();
	/**
	 * Replaced, not appended, on each Old merge, so it holds only the most recent older page.
	 */
	private ArrayList<NewsItem> oldNews = new ArrayList<NewsItem>();
	/**
	 * Holds the key of every item ever parsed, including items still waiting in freshNews. Nothing
	 * removes entries.
	 */
	private final HashSet<String> ids = new HashSet<String>();
	private String oldDataKey;
	private int scrollPosition = 0;

	/**
	 * Runs parseNew, so the first page also fills ids and later merges skip its items.
	 */
	public NewsCategoryCache(JSONArray news, String oldDataKey) {
		allNews.addAll(parseNew(news));
		this.oldDataKey = oldDataKey;
	}

	/**
	 * Default: the new items of a pushed page wait as unread news for the pull-down, unless the
	 * list is still empty, in which case they become the list. Old: the new items of an older page
	 * go to the end of the list and are kept for getOldNews. Returns whether the list changed.
	 */
	public synchronized boolean mergeNews(JSONArray news, String key, MergeMode mode) {
		ArrayList<NewsItem> added = parseNew(news);
		// An empty older page still replaces oldNews with an empty list and stores the new key,
		// then returns false.
		if (mode == MergeMode.Old) {
			oldDataKey = key;
			oldNews = added;
			allNews.addAll(added);
			return added.size() > 0;
		}
		// A page arriving on an empty list is shown directly. For example, 20 new items on an
		// empty list give a list of 20 and true, and freshNews stays untouched.
		if (allNews.size() == 0) {
			oldDataKey = key;
			allNews.addAll(added);
			return added.size() > 0;
		}
		// Prepending each batch keeps the newest first: pushes A then B leave freshNews as B's
		// items followed by A's. It returns false because the visible list is unchanged;
		// getUnreadCount reports how many items wait.
		freshNews.addAll(0, added);
		return false;
	}

	/** 从 json 解析出还没收过的新闻，顺序不变 */
	private ArrayList<NewsItem> parseNew(JSONArray news) {
		ArrayList<NewsItem> items = new ArrayList<NewsItem>();
		for (int i = 0; i < news.size(); i++) {
			JSONObject json = news.getJSONObject(i);
			NewsItem item = new NewsItem();
			// Fills the item's title with the JSON id, its subtitle with title, its source with
			// content and its name with source. Readers of NewsItem must follow this mapping.
			item.setTitle(json.getString("id"));
			item.setSubtitle(text(json, "title"));
			item.setSource(text(json, "content"));
			item.setName(json.getString("source"));
			item.setPublishTime(json.getString("time"));
			item.setUrl(text(json, "url"));
			item.setImageUrls(json.getString("imageUrls"));
			// HashSet.add returns false for a key already present, so a repeated id is skipped;
			// when the id is null, the url is the key. Two items with neither field both get the
			// key that text returns for a missing url, and only the first of them is kept.
			if (ids.add(item.getTitle() != null ? item.getTitle() : item.getUrl())) {
				items.add(item);
			}
		}
		return items;
	}

	/**
	 * Turns a missing or null field into an empty string, so these setters and the url key never
	 * receive null.
	 */
	private static String text(JSONObject json, String name) {
		String value = json.getString(name);
		return value == null ? "" : value;
	}

	/**
	 * Returns a copy, so callers can iterate without holding the lock while other threads merge.
	 */
	public synchronized ArrayList<NewsItem> getAllNews() {
		return new ArrayList<NewsItem>(allNews);
	}

	/** 最近一次以 Old 方式合并进来的历史新闻 */
	public synchronized ArrayList<NewsItem> getOldNews() {
		return new ArrayList<NewsItem>(oldNews);
	}

	/**
	 * Hands out the unread news: they move to the top of the list, and the unread count drops to 0.
	 */
	public synchronized ArrayList<NewsItem> getFreshNews() {
		// Copied before the move, so the caller gets exactly the items that were unread.
		ArrayList<NewsItem> news = new ArrayList<NewsItem>(freshNews);
		// freshNews is already newest first, so inserting it at index 0 keeps the whole list
		// newest first.
		allNews.addAll(0, freshNews);
		freshNews.clear();
		return news;
	}

	public synchronized int getUnreadCount() {
		return freshNews.size();
	}

	public synchronized int getScrollPosition() {
		return scrollPosition;
	}

	public synchronized void setScrollPosition(int scrollPosition) {
		this.scrollPosition = scrollPosition;
	}

	public synchronized String getOldDataKey() {
		return oldDataKey;
	}

	public synchronized void setOldDataKey(String oldDataKey) {
		this.oldDataKey = oldDataKey;
	}
}
