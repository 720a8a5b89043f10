/*
 * Turns a JSON payload into news for the current category on a background thread, merges it into
 * the shared per-category cache, and then delivers the result to the fragment on the UI thread. A
 * payload with AICountList merges in the default mode and returns every cached item as fresh. A
 * payload with species either creates the cache entry and returns all items, or merges in the old
 * mode and returns only the old items. Empty news arrays and parse errors yield null.
 */
package com.soldanor.tljr.news;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.imageload.LogUtils;
import com.soldanor.tljr.main.MainActivity;

final class NewsLoadTask extends AsyncTask<JSONObject, Void, NewsLoadResult> {
		final HuanQiuShiShi fragment;
		NewsLoadTask(HuanQiuShiShi newsFragment) {fragment = newsFragment;}

		@Override
		protected final NewsLoadResult doInBackground(JSONObject... objs) {
			return loadNews(objs);
		}

		@Override
		protected final void onPostExecute(NewsLoadResult result) {
			deliverResult(result);
		}

		private NewsLoadResult loadNews(JSONObject[] objs) {
			//接收到了从 数据库过来的对象
			JSONObject obj = objs[0];
			try {
				// The news field is itself JSON text, so it is parsed a second time.
				JSONArray newsJsonArr = JSONArray.parseArray(obj.getString("news"));
				// The cursor is written here on the background thread and read later on the UI
				// thread.
				fragment.currentNewsTypeRequestOldDataKey = obj.getString("key");
				LogUtils.info("HuanQiuShiShi", "__从 db 中请求历史数据的 参数 key " + fragment.currentNewsTypeRequestOldDataKey + "   分类名: " + HuanQiuShiShi.currentCategory + "    species(本地的可能无效)：" +
						obj.getIntValue("species"));

				if (obj.containsKey("AICountList")) {
					NewsCategoryCache cache;

					// An empty array returns before the cache is touched, so no empty entry is
					// created.
					if (newsJsonArr.size() <= 0) {
						return null;
					}
					// The cache is keyed by the category name held statically, not by anything in
					// the payload.
					if (HuanQiuShiShi.categoryCache.containsKey(HuanQiuShiShi.currentCategory)) {
						cache = HuanQiuShiShi.categoryCache.get(HuanQiuShiShi.currentCategory);
					} else {
						// A new entry is built from this array, so the array is not merged a
						// second time below.
						cache = new NewsCategoryCache(newsJsonArr, fragment.currentNewsTypeRequestOldDataKey);
					}

					if (!HuanQiuShiShi.categoryCache.containsKey(HuanQiuShiShi.currentCategory)) {
						HuanQiuShiShi.categoryCache.put(HuanQiuShiShi.currentCategory, cache);
					} else {
						cache.mergeNews(newsJsonArr, fragment.currentNewsTypeRequestOldDataKey, MergeMode.Default);
					}
					// Looks the entry up again, which works both for a new entry and for a merged
					// one.
					return new NewsLoadResult(fragment, HuanQiuShiShi.categoryCache.get(HuanQiuShiShi.currentCategory).getAllNews(), true, HuanQiuShiShi.indexOfCategory(HuanQiuShiShi.currentCategory));
				} else if (obj.containsKey("species")) {
					if (newsJsonArr.size() <= 0) {
						return null;
					}
					NewsCategoryCache cache;
					if (HuanQiuShiShi.categoryCache.containsKey(HuanQiuShiShi.currentCategory)) {
						cache = HuanQiuShiShi.categoryCache.get(HuanQiuShiShi.currentCategory);
					} else {
						cache = new NewsCategoryCache(newsJsonArr, fragment.currentNewsTypeRequestOldDataKey);
					}

					if (!HuanQiuShiShi.categoryCache.containsKey(HuanQiuShiShi.currentCategory)) {
						HuanQiuShiShi.categoryCache.put(HuanQiuShiShi.currentCategory, cache);
						LogUtils.info("HuanQiuShiShi", "db___map 不包含该分类(即加载过该分类)      " + HuanQiuShiShi.currentCategory);
						return new NewsLoadResult(fragment, HuanQiuShiShi.categoryCache.get(HuanQiuShiShi.currentCategory).getAllNews(), true, HuanQiuShiShi.indexOfCategory(HuanQiuShiShi.currentCategory));
					} else {
						cache.mergeNews(newsJsonArr, fragment.currentNewsTypeRequestOldDataKey, MergeMode.Old);
						LogUtils.info("HuanQiuShiShi", "db___包含该分类,把加载的 历史数据 添加到 bean 中            " + HuanQiuShiShi.currentCategory);
						return new NewsLoadResult(fragment, HuanQiuShiShi.categoryCache.get(HuanQiuShiShi.currentCategory).getOldNews(), false, HuanQiuShiShi.indexOfCategory(HuanQiuShiShi.currentCategory));
					}
				} else {
					// A payload with neither key only updates the unread hint (on the main thread) and returns null.
					publishProgress();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected final void onProgressUpdate(Void... values) {
			// A category not yet cached has no unread news to hint at.
			if (HuanQiuShiShi.categoryCache.containsKey(HuanQiuShiShi.currentCategory))
				fragment.showUnreadHint(HuanQiuShiShi.categoryCache.get(HuanQiuShiShi.currentCategory).getUnreadCount());
		}

		private void deliverResult(NewsLoadResult result) {
			// super is AsyncTask's own onPostExecute. It runs before message 3 is sent to the main
			// activity's handler and before the result, which may be null, is passed to the
			// fragment.
			super.onPostExecute(result);
			((MainActivity)fragment.getActivity()).handler.sendEmptyMessage(3);
			fragment.onNewsPageLoaded(result);
		}
	}
