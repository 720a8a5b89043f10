/*
 * Stores raw news pages in SQLite through NewsDatabaseHelper and reads them back as JSON text.
 * save writes one row per qualifying page, queryLatest picks a category's newest page, and
 * queryOlder steps back one page at a time by key. open must run before the other calls, since
 * database stays null until then.
 */
package com.soldanor.tljr.news.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.news.HuanQiuShiShi;

/**
 * 新闻页的本地存储，断网时使用。每行是服务器回答的一页新闻（整段 JSON），typeName 是它的分类名，
 * key 是它带的翻页 key：这页最早一条新闻之前的位置，按文本排序即按时间先后。
 */
public final class NewsDatabase {
	private final NewsDatabaseHelper helper;
	private SQLiteDatabase database;

	public NewsDatabase(Context context) {
		helper = new NewsDatabaseHelper(context);
	}

	public final void open() {
		database = helper.getWritableDatabase();
	}

	/**
	 * Stores a page that answers a request ("species" and "news"). Pushes of new news (with
	 * "AICountList"), empty pages (nothing older was left) and other messages are not stored.
	 */
	public final void save(JSONObject payload) {
		// The news array is read only after containsKey has confirmed it is there, so an empty
		// array returns here instead of storing a page with nothing in it.
		if (!payload.containsKey("species") || !payload.containsKey("news") || payload.containsKey("AICountList")
				|| payload.getJSONArray("news").isEmpty()) {
			return;
		}
		ContentValues values = new ContentValues();
		values.put("key", payload.getString("key"));
		// species is an index into CATEGORIES, and a negative value is raised to 0, the first
		// category. An index at or past CATEGORIES.length throws ArrayIndexOutOfBoundsException.
		values.put("typeName", HuanQiuShiShi.CATEGORIES[Math.max(0, payload.getIntValue("species"))]);
		values.put("cmdContent", payload.toString());
		// Duplicate keys are not checked, so the same page can be stored twice. Both queries break
		// ties with id desc to take the newest row.
		database.insert(NewsDatabaseHelper.TABLE_NAME, null, values);
	}

	/**
	 * 某分类最新的一页，没有时返回 null
	 */
	public final String queryLatest(String typeName) {
		return queryFirst("select cmdContent from " + NewsDatabaseHelper.TABLE_NAME
				+ " where typeName = ? order by key desc, id desc limit 1", typeName);
	}

	/**
	 * The page just older than the one whose key is given, in that page's category; null when
	 * there is none.
	 */
	public final String queryOlder(String key) {
		// The subquery finds the category of the newest row with this key, and the outer query
		// takes the largest smaller key in that category. If the key is not stored, the subquery
		// yields null, typeName = null matches no row, and the result is null.
		return queryFirst("select cmdContent from " + NewsDatabaseHelper.TABLE_NAME
				+ " where key < ? and typeName = (select typeName from " + NewsDatabaseHelper.TABLE_NAME
				+ " where key = ? order by id desc limit 1) order by key desc, id desc limit 1", key, key);
	}

	private String queryFirst(String sql, String... args) {
		Cursor cursor = database.rawQuery(sql, args);
		try {
			// moveToFirst is false on an empty result, which gives null. The finally block closes
			// the cursor on both paths.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
