/*
 * Part of the server stand-in (see StandInServer): the user server's accounts, kept in memory. Seeded from
 * data/users.json: [{uid, uname, upass, nickname, location, avatar, email, emailVerify, watchlist:[{name,
 * time, remark, stocks:[{market, code, name, key, remark, topState, time}]}]}]. A login hands out a token
 * that stands for the user until the stand-in stops.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class UserData {
	private UserData() {
	}

	/** The accounts by uid, in the order of the data file. */
	static Map<String, JSONObject> users(StandInServer server) {
		return server.keep("users", () -> {
			Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>();
			JSONArray seed = (JSONArray) server.data("users.json");
			for (int i = 0; i < seed.size(); i++) {
				users.put(seed.getJSONObject(i).getString("uid"), seed.getJSONObject(i));
			}
			return Collections.synchronizedMap(users);
		});
	}

	/** Token to uid. */
	static Map<String, String> tokens(StandInServer server) {
		return server.keep("tokens", ConcurrentHashMap::new);
	}

	/** The user whose account name or uid is given, or null. */
	static JSONObject find(StandInServer server, String account) {
		synchronized (users(server)) {
			for (JSONObject user : users(server).values()) {
				if (user.getString("uid").equals(account) || user.getString("uname").equals(account)) {
					return user;
				}
			}
		}
		return null;
	}

	/** A new token for the user of that name and password, or null when they don't match. */
	static String login(StandInServer server, String uname, String upass) {
		JSONObject user = find(server, uname);
		if (user == null || !user.getString("uname").equals(uname) || !user.getString("upass").equals(upass)) {
			return null;
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens(server).put(token, user.getString("uid"));
		return token;
	}

	/** The user the token was handed to, or null. */
	static JSONObject byToken(StandInServer server, String token) {
		String uid = token == null ? null : tokens(server).get(token);
		return uid == null ? null : users(server).get(uid);
	}

	/** The user as the app's login reads it: no password, no watchlist; bind holds the e-mail or an err. */
	static JSONObject profile(JSONObject user) {
		JSONObject profile = new JSONObject(true);
		for (String name : new String[] { "uid", "uname", "nickname", "location", "avatar" }) {
			profile.put(name, user.getString(name));
		}
		JSONObject bind = new JSONObject(true);
		String email = user.getString("email");
		if (email == null || email.isEmpty()) {
			bind.put("err", "未绑定邮箱");
		} else {
			bind.put("email", email);
			bind.put("emailVerify", user.getBooleanValue("emailVerify"));
		}
		profile.put("bind", bind);
		return profile;
	}
}
