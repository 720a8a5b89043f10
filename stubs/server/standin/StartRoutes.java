/*
 * Part of the server stand-in (see StandInServer): the endpoints the start and the main screen call.
 *   :8002/newsType            the news channel names, a JSON array
 *   :8002/getAllGP?v=         {version, info:[{code, name, pyName, class, key}]}; info is empty when v is
 *                             already the current version of the stock list
 *   :8002/getSystemTime       the server's time, epoch ms as text
 *   :3000/api/login           uname, upass -> {code:1, result:token} or {code:-1001, result:message}
 *   :3000/api/oauth           token -> {code:1, result:{uid, uname, nickname, location, avatar, bind}} or code -1009
 *   :4000/api/stock/linfo     market, code -> {code:1, result:[quote array, see StockData.quote]} or code 0;
 *                             list=m|c,m|c -> {code:1, result:[{market, code, data:[quote array]}]}
 *   :4000/api/stock/main      -> {code:1, result:[{name, list:[{market, code, name}]}]} (index_groups.json)
 *   :3000/api/user/syncstock  uid, token, actions (the edits StockOrderStore records) -> applies them to the
 *                             user's watchlist and answers {status:1, result:[groups]}; status 0 for a bad token
 *   :8080/service/PushServlet reqType=pushInfo (id, token: keeps the device token) or share (id, to, info:
 *                             keeps the item for the recipient) -> {code:1}, or {code:0, msg} when it can't
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StartRoutes {
	private StartRoutes() {
	}

	static void register(StandInServer server) {
		// the data is read now, so a missing or broken file shows at start
		StockData.all(server);
		UserData.users(server);
		server.route(":8002/newsType", request -> NewsSocketRoutes.news(server).getJSONArray("channels").toJSONString());
		server.route(":8002/getAllGP", request -> stockList(server, request));
		server.route(":8002/getSystemTime", request -> String.valueOf(System.currentTimeMillis()));
		server.route(":3000/api/login", request -> login(server, request));
		server.route(":3000/api/oauth", request -> oauth(server, request));
		server.route(":4000/api/stock/linfo", request -> quote(server, request));
		server.route(":4000/api/stock/main", request -> indexGroups(server));
		server.route(":3000/api/user/syncstock", request -> sync(server, request));
		server.route(":8080/service/PushServlet", request -> push(server, request));
	}

	private static String stockList(StandInServer server, StandInServer.Request request) {
		int version = StockData.all(server).getIntValue("version");
		JSONArray info = new JSONArray();
		if (!String.valueOf(version).equals(request.param("v"))) {
			JSONArray stocks = StockData.stocks(server);
			for (int i = 0; i < stocks.size(); i++) {
				JSONObject stock = stocks.getJSONObject(i);
				JSONObject item = new JSONObject(true);
				for (String name : new String[] { "code", "name", "pyName", "class", "key" }) {
					item.put(name, stock.getString(name));
				}
				info.add(item);
			}
		}
		JSONObject reply = new JSONObject(true);
		reply.put("version", version);
		reply.put("info", info);
		return reply.toJSONString();
	}

	private static String login(StandInServer server, StandInServer.Request request) {
		String token = UserData.login(server, String.valueOf(request.param("uname")), String.valueOf(request.param("upass")));
		return token != null ? answer("code", 1, "result", token) : answer("code", -1001, "result", "用户名或密码错误");
	}

	private static String oauth(StandInServer server, StandInServer.Request request) {
		JSONObject user = UserData.byToken(server, request.param("token"));
		return user != null ? answer("code", 1, "result", UserData.profile(user)) : answer("code", -1009, "result", "请重新登录");
	}

	/** The index groups of index_groups.json, each stock's name from the stock data. */
	private static String indexGroups(StandInServer server) {
		JSONArray groups = (JSONArray) server.data("index_groups.json");
		JSONArray result = new JSONArray();
		for (int i = 0; i < groups.size(); i++) {
			JSONArray list = new JSONArray();
			for (Object key : groups.getJSONObject(i).getJSONArray("keys")) {
				for (Object item : StockData.stocks(server)) {
					JSONObject stock = (JSONObject) item;
					if (key.equals(stock.getString("key"))) {
						JSONObject row = new JSONObject(true);
						row.put("market", stock.getString("class"));
						row.put("code", stock.getString("code"));
						row.put("name", stock.getString("name"));
						list.add(row);
					}
				}
			}
			JSONObject group = new JSONObject(true);
			group.put("name", groups.getJSONObject(i).getString("name"));
			group.put("list", list);
			result.add(group);
		}
		return answer("code", 1, "result", result);
	}

	private static String quote(StandInServer server, StandInServer.Request request) {
		if (request.param("list") != null) {
			// list=market|code,market|code -> one {market, code, data: quote array} per stock it knows
			JSONArray result = new JSONArray();
			for (String item : request.param("list").split(",")) {
				String[] parts = item.split("\\|");
				JSONObject found = parts.length == 2 ? StockData.find(server, parts[0], parts[1]) : null;
				if (found != null) {
					JSONObject row = new JSONObject(true);
					row.put("market", parts[0]);
					row.put("code", parts[1]);
					row.put("data", StockData.quote(found));
					result.add(row);
				}
			}
			return answer("code", 1, "result", result);
		}
		JSONObject stock = StockData.find(server, request.param("market"), request.param("code"));
		return stock != null ? answer("code", 1, "result", StockData.quote(stock)) : answer("code", 0, "result", new JSONArray());
	}

	/** The token must be the one handed to that uid at login. */
	private static String sync(StandInServer server, StandInServer.Request request) {
		JSONObject user = UserData.byToken(server, request.param("token"));
		if (user == null || !user.getString("uid").equals(request.param("uid"))) {
			return answer("status", 0, "msg", "请重新登录");
		}
		synchronized (user) {
			JSONArray groups = user.getJSONArray("watchlist");
			String actions = request.param("actions");
			JSONArray edits = actions == null || actions.isEmpty() ? new JSONArray() : JSON.parseArray(actions);
			for (int i = 0; i < edits.size(); i++) {
				JSONArray edit = edits.getJSONArray(i);
				apply(groups, edit.getJSONArray(0), edit.size() > 1 ? edit.getJSONArray(1) : null);
			}
			return answer("status", 1, "result", groups);
		}
	}

	/**
	 * One edit: command [type, group(, argument)] and, for a stock, [market, code, name, key, remark].
	 * A stock added to a group the server doesn't hold yet (the app's default group is made locally) creates it.
	 */
	private static void apply(JSONArray groups, JSONArray command, JSONArray fields) {
		String type = command.getString(0);
		String name = command.getString(1);
		JSONObject group = group(groups, name);
		if ("addGroup".equals(type) || ("addStock".equals(type) && group == null)) {
			if (group == null) {
				group = new JSONObject(true);
				group.put("name", name);
				group.put("time", System.currentTimeMillis());
				group.put("remark", "");
				group.put("stocks", new JSONArray());
				groups.add(group);
			}
		}
		if (group == null) {
			return;
		}
		JSONArray stocks = group.getJSONArray("stocks");
		int at = fields == null ? -1 : indexOf(stocks, fields.getString(0), fields.getString(1));
		switch (type) {
		case "removeGroup":
			groups.remove(group);
			break;
		case "renameGroup":
			if (group(groups, command.getString(2)) == null) {
				group.put("name", command.getString(2));
			}
			break;
		case "updateGroupRemark":
			group.put("remark", command.getString(2));
			break;
		case "addStock":
			if (at < 0) {
				JSONObject stock = new JSONObject(true);
				stock.put("market", fields.getString(0));
				stock.put("code", fields.getString(1));
				stock.put("name", fields.getString(2));
				stock.put("key", fields.getString(3));
				stock.put("remark", fields.getString(4));
				stock.put("topState", 0);
				stock.put("time", System.currentTimeMillis());
				stocks.add(stock);
			}
			break;
		case "removeStock":
			if (at >= 0) {
				stocks.remove(at);
			}
			break;
		case "pin":
		case "unpin":
			if (at >= 0) {
				JSONObject stock = (JSONObject) stocks.remove(at);
				stock.put("topState", "pin".equals(type) ? 1 : 0);
				stocks.add("pin".equals(type) ? 0 : stocks.size(), stock);
			}
			break;
		case "saveStock":
			if (at >= 0) {
				stocks.getJSONObject(at).put("name", fields.getString(2));
				stocks.getJSONObject(at).put("remark", fields.getString(4));
			}
			break;
		default:
		}
	}

	private static JSONObject group(JSONArray groups, String name) {
		for (int i = 0; i < groups.size(); i++) {
			if (groups.getJSONObject(i).getString("name").equals(name)) {
				return groups.getJSONObject(i);
			}
		}
		return null;
	}

	private static int indexOf(JSONArray stocks, String market, String code) {
		for (int i = 0; i < stocks.size(); i++) {
			JSONObject stock = stocks.getJSONObject(i);
			if (stock.getString("market").equals(market) && stock.getString("code").equals(code)) {
				return i;
			}
		}
		return -1;
	}

	/** Device tokens by uid. */
	static Map<String, String> deviceTokens(StandInServer server) {
		return server.keep("deviceTokens", ConcurrentHashMap::new);
	}

	/** Items shared with a user, by the recipient's uid: {from, info, time}. */
	static Map<String, List<JSONObject>> shares(StandInServer server) {
		return server.keep("shares", ConcurrentHashMap::new);
	}

	private static String push(StandInServer server, StandInServer.Request request) {
		String id = request.param("id");
		if ("pushInfo".equals(request.param("reqType"))) {
			if (id == null || id.isEmpty() || "null".equals(id)) {
				return answer("code", 0, "msg", "缺少用户");
			}
			deviceTokens(server).put(id, String.valueOf(request.param("token")));
			return answer("code", 1, "msg", "");
		}
		if ("share".equals(request.param("reqType"))) {
			JSONObject to = UserData.find(server, String.valueOf(request.param("to")));
			if (to == null) {
				return answer("code", 0, "msg", "用户不存在");
			}
			JSONObject item = new JSONObject(true);
			item.put("from", id);
			item.put("info", JSON.parseObject(request.param("info")));
			item.put("time", System.currentTimeMillis());
			shares(server).computeIfAbsent(to.getString("uid"), k -> Collections.synchronizedList(new ArrayList<JSONObject>())).add(item);
			return answer("code", 1, "msg", "");
		}
		return answer("code", 0, "msg", "未知的 reqType");
	}

	/** A JSON object of two fields, in that order. */
	static String answer(String name, Object value, String name2, Object value2) {
		JSONObject reply = new JSONObject(true);
		reply.put(name, value);
		reply.put(name2, value2);
		return reply.toJSONString();
	}
}
