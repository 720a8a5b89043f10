/*
 * Part of the server stand-in (see StandInServer): the home page's news titles (shouye/HomeNewsPanel).
 *   :8080/QhWebNewsServer/News/news       species=N -> {species:N, key:K, news:[the newest 10 items of channel N,
 *                                          newest first: {id, title, content, source, time, url}]}
 *   :8080/QhWebNewsServer/News/newsbykey  species=N, key=K -> the same for the items of channel N newer than K only;
 *                                          no items and key K again when nothing is newer
 * A reply's key is the time "yyyy-MM-dd HH:mm:ss" of its newest item, so keys sort as text in time order. The
 * news is the news socket's (data/news.json, see NewsSocketRoutes); an unknown channel has none.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class HomeRoutes {
	private HomeRoutes() {
	}

	static void register(StandInServer server) {
		server.route(":8080/QhWebNewsServer/News/news", request -> news(server, request.param("species"), null));
		server.route(":8080/QhWebNewsServer/News/newsbykey",
				request -> news(server, request.param("species"), String.valueOf(request.param("key"))));
	}

	private static String news(StandInServer server, String speciesParam, String newerThan) {
		int species = speciesParam == null || !speciesParam.matches("\\d+") ? -1 : Integer.parseInt(speciesParam);
		JSONArray channels = NewsSocketRoutes.news(server).getJSONArray("channels");
		JSONArray all = species >= 0 && species < channels.size()
				? NewsSocketRoutes.news(server).getJSONObject("news").getJSONArray(channels.getString(species)) : null;
		List<JSONObject> items = new ArrayList<JSONObject>();
		for (int i = 0; all != null && i < all.size(); i++) {
			JSONObject item = all.getJSONObject(i);
			if (newerThan == null || item.getString("time").compareTo(newerThan) > 0) {
				items.add(item);
			}
		}
		items.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
		JSONArray news = new JSONArray();
		for (JSONObject item : items.subList(0, Math.min(NewsSocketRoutes.PAGE, items.size()))) {
			JSONObject row = new JSONObject(true);
			for (String name : new String[] { "id", "title", "content", "source", "time", "url" }) {
				row.put(name, item.getString(name));
			}
			news.add(row);
		}
		JSONObject reply = new JSONObject(true);
		reply.put("species", species);
		reply.put("key", news.isEmpty() ? (newerThan == null ? "" : newerThan) : news.getJSONObject(0).getString("time"));
		reply.put("news", news);
		return reply.toJSONString();
	}
}
