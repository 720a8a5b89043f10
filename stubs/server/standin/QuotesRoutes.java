/*
 * Part of the server stand-in (see StandInServer): the quotes tab's limit-up/down board and its themes and sectors.
 *   :4000/api/stock/limit       "" (the latest page), begintime=<ms> (rows newer than that, the page nearest to it)
 *                               or endtime=<ms> (rows older than that, the next page) -> {code:1, result:[row, ...]}
 *                               newest first; row = [time ms, key (market+code), price*1000, previous close*1000,
 *                               change ratio (0.03 = 3%), [{id, name}] themes, [{id, name}] sectors]
 *   :4000/api/theme/getstock    id -> {code:1, result:[{id, name, list:[{code, market, name}]}]}, code 0 for an
 *   :4000/api/industry/getstock        unknown id (themes and sectors of data/limit_board.json)
 * A board row is a share's trading day (a daily bar of stocks.json) that moved at least "move" (a fraction) from the
 * day before, stamped at that day's close ("close", Shanghai time); the stand-in's bars move less than a real limit.
 * A page holds "page" rows and every row of the same time as its last one, so paging by time skips none.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class QuotesRoutes {
	private QuotesRoutes() {
	}

	static void register(StandInServer server) {
		board(server);
		server.route(":4000/api/stock/limit", request -> limit(server, request));
		server.route(":4000/api/theme/getstock", request -> members(server, "themes", request.param("id")));
		server.route(":4000/api/industry/getstock", request -> members(server, "industries", request.param("id")));
	}

	static JSONObject board(StandInServer server) {
		return server.keep("limitBoard", () -> (JSONObject) server.data("limit_board.json"));
	}

	private static String limit(StandInServer server, StandInServer.Request request) {
		List<JSONArray> rows = rows(server);
		int size = board(server).getIntValue("page");
		List<JSONArray> page = new ArrayList<JSONArray>();
		if (request.param("begintime") != null) {
			// the newer rows nearest to that time: walk up from the oldest of them
			long begin = Long.parseLong(request.param("begintime"));
			for (int i = rows.size() - 1; i >= 0; i--) {
				long time = rows.get(i).getLongValue(0);
				if (time > begin && (page.size() < size || time == page.get(0).getLongValue(0))) {
					page.add(0, rows.get(i));
				}
			}
		} else {
			long end = request.param("endtime") != null ? Long.parseLong(request.param("endtime")) : Long.MAX_VALUE;
			for (JSONArray row : rows) {
				long time = row.getLongValue(0);
				if (time < end && (page.size() < size || time == page.get(page.size() - 1).getLongValue(0))) {
					page.add(row);
				}
			}
		}
		return StartRoutes.answer("code", 1, "result", page);
	}

	/** Every board row, newest first; rows of one day keep the order of stocks.json. */
	static List<JSONArray> rows(StandInServer server) {
		JSONObject board = board(server);
		double move = board.getDoubleValue("move");
		LocalTime close = LocalTime.parse(board.getString("close"));
		List<JSONArray> rows = new ArrayList<JSONArray>();
		JSONArray stocks = StockData.stocks(server);
		for (int s = 0; s < stocks.size(); s++) {
			JSONObject stock = stocks.getJSONObject(s);
			if (stock.getJSONObject("shares") == null) {
				continue;
			}
			String key = stock.getString("key");
			JSONArray bars = stock.getJSONArray("bars");
			for (int i = 1; i < bars.size(); i++) {
				double prevClose = bars.getJSONArray(i - 1).getDoubleValue(4);
				double price = bars.getJSONArray(i).getDoubleValue(4);
				double ratio = price / prevClose - 1;
				if (Math.abs(ratio) < move) {
					continue;
				}
				JSONArray row = new JSONArray();
				row.add(LocalDate.parse(bars.getJSONArray(i).getString(0)).atTime(close).atZone(ZoneId.of("Asia/Shanghai"))
						.toInstant().toEpochMilli());
				row.add(key);
				row.add(Math.round(price * 1000));
				row.add(Math.round(prevClose * 1000));
				row.add(Math.round(ratio * 10000) / 10000.0);
				row.add(groupsOf(board.getJSONArray("themes"), key));
				row.add(groupsOf(board.getJSONArray("industries"), key));
				rows.add(row);
			}
		}
		rows.sort((a, b) -> Long.compare(b.getLongValue(0), a.getLongValue(0)));
		return rows;
	}

	/** The themes or sectors that hold the stock, as {id, name}. */
	private static JSONArray groupsOf(JSONArray groups, String key) {
		JSONArray found = new JSONArray();
		for (int i = 0; i < groups.size(); i++) {
			JSONObject group = groups.getJSONObject(i);
			if (group.getJSONArray("keys").contains(key)) {
				JSONObject item = new JSONObject(true);
				item.put("id", group.getString("id"));
				item.put("name", group.getString("name"));
				found.add(item);
			}
		}
		return found;
	}

	private static String members(StandInServer server, String type, String id) {
		JSONArray groups = board(server).getJSONArray(type);
		for (int i = 0; i < groups.size(); i++) {
			JSONObject group = groups.getJSONObject(i);
			if (group.getString("id").equals(id)) {
				JSONArray list = new JSONArray();
				for (Object key : group.getJSONArray("keys")) {
					JSONObject stock = StockData.find(server, String.valueOf(key).substring(0, 2), String.valueOf(key).substring(2));
					JSONObject item = new JSONObject(true);
					item.put("code", stock.getString("code"));
					item.put("market", stock.getString("class"));
					item.put("name", stock.getString("name"));
					list.add(item);
				}
				JSONObject result = new JSONObject(true);
				result.put("id", id);
				result.put("name", group.getString("name"));
				result.put("list", list);
				JSONArray results = new JSONArray();
				results.add(result);
				return StartRoutes.answer("code", 1, "result", results);
			}
		}
		return StartRoutes.answer("code", 0, "result", new JSONArray());
	}
}
