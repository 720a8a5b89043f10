package com.soldanor.tljr.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.news.db.NewsDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the news tab rests on: how a channel's pages merge, and the pages kept for offline use. */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {

	private static JSONArray items(String... idTimes) {
		JSONArray items = new JSONArray();
		for (String idTime : idTimes) {
			JSONObject item = new JSONObject();
			item.put("id", idTime.substring(0, idTime.indexOf('@')));
			item.put("title", "新闻" + item.getString("id"));
			item.put("time", idTime.substring(idTime.indexOf('@') + 1));
			item.put("url", "http://news.example/" + item.getString("id") + ".html");
			items.add(item);
		}
		return items;
	}

	private static List<String> ids(List<NewsItem> news) {
		List<String> ids = new ArrayList<String>();
		for (NewsItem item : news) {
			ids.add(item.getTitle());
		}
		return ids;
	}

	@Test
	public void pushedNewsWaitForThePullAndOlderPagesAppendOnce() {
		NewsCategoryCache cache = new NewsCategoryCache(items("a@2025-06-13 18:30:00", "b@2025-06-13 17:48:00"), "k1");
		// a push with one new and one known item: the new one waits as unread, the list stays
		assertFalse(cache.mergeNews(items("c@2025-06-13 19:00:00", "a@2025-06-13 18:30:00"), "k1", MergeMode.Default));
		assertEquals(1, cache.getUnreadCount());
		assertEquals(Arrays.asList("a", "b"), ids(cache.getAllNews()));
		// the pull hands them out once, and they go to the top
		assertEquals(Arrays.asList("c"), ids(cache.getFreshNews()));
		assertEquals(0, cache.getUnreadCount());
		assertEquals(Arrays.asList("c", "a", "b"), ids(cache.getAllNews()));
		assertTrue(cache.getFreshNews().isEmpty());

		// an older page: its new items go to the end and are what the list appends; the key moves on
		assertTrue(cache.mergeNews(items("b@2025-06-13 17:48:00", "d@2025-06-13 17:00:00"), "k2", MergeMode.Old));
		assertEquals(Arrays.asList("d"), ids(cache.getOldNews()));
		assertEquals(Arrays.asList("c", "a", "b", "d"), ids(cache.getAllNews()));
		assertEquals("k2", cache.getOldDataKey());
		assertFalse(cache.mergeNews(items("d@2025-06-13 17:00:00"), "k3", MergeMode.Old));
		assertTrue(cache.getOldNews().isEmpty());

		// into a channel with nothing yet, a push is the list itself
		NewsCategoryCache empty = new NewsCategoryCache(new JSONArray(), "");
		assertTrue(empty.mergeNews(items("a@2025-06-13 18:30:00"), "k1", MergeMode.Default));
		assertEquals(Arrays.asList("a"), ids(empty.getAllNews()));
		assertEquals(0, empty.getUnreadCount());
		assertEquals("k1", empty.getOldDataKey());
	}

	private static JSONObject page(int species, String key, JSONArray news) {
		JSONObject page = new JSONObject(true);
		page.put("species", species);
		page.put("key", key);
		page.put("news", news);
		return page;
	}

	private static String keyOf(String stored) {
		return stored == null ? null : JSON.parseObject(stored).getString("key");
	}

	@Test
	public void storedPagesComeBackNewestFirstAndOlderByKeyWithinTheirChannel() {
		NewsDatabase database = new NewsDatabase(RuntimeEnvironment.getApplication());
		database.open();
		String k1 = "2025-06-13 12:20:56", k2 = "2025-06-13 05:30:56", other = "2025-06-13 07:29:49";
		database.save(page(0, k1, items("a@" + k1)));
		database.save(page(1, other, items("s@" + other)));
		database.save(page(0, k2, items("b@" + k2)));
		// nothing older was left: an empty page, not kept
		database.save(page(0, "", new JSONArray()));
		// a push of new news is not a page
		JSONObject push = page(0, k2, items("c@2025-06-13 19:00:00"));
		push.put("AICountList", new JSONArray());
		database.save(push);

		// read again from the file
		NewsDatabase again = new NewsDatabase(RuntimeEnvironment.getApplication());
		again.open();
		assertEquals(k1, keyOf(again.queryLatest(HuanQiuShiShi.CATEGORIES[0])));
		assertEquals(k2, keyOf(again.queryOlder(k1)));
		assertNull(again.queryOlder(k2));
		// the other channel's older key doesn't reach into this channel's pages
		assertEquals(other, keyOf(again.queryLatest(HuanQiuShiShi.CATEGORIES[1])));
		assertNull(again.queryOlder(other));
		assertNull(again.queryLatest(HuanQiuShiShi.CATEGORIES[2]));
	}
}
