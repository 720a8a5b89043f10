/*
 * Part of the server stand-in (see StandInServer): the news tab's opinion service, and the news pushes of the
 * news socket (NewsSocketRoutes).
 *   :8080/service/AppInfoService  reqType=getSubmitIdeaCount -> {status:1, msg:<number of opinions kept>}
 *                                 reqType=submitIdea, title, url, reason, nickName, phoneNumber, QQWeiXin
 *                                 -> keeps the opinion: {status:1, msg:"提交成功"}; {status:0, msg} when the title,
 *                                 url, reason or nickName is missing, no contact is given, or the url was proposed
 *   publish(server, species, item)  a new item of a channel (as the news crawler brings it) joins the channel's
 *                                 news and is pushed to every socket session watching that channel:
 *                                 {species, key (the session's oldest key of that channel, so its cursor stays),
 *                                 news:[item], AICountList:[new items per channel]}
 * data/ideas.json: the opinions already kept [{title, url, reason, nickName, phoneNumber, QQWeiXin}].
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public final class NewsRoutes {
	static final String[] IDEA_FIELDS = { "title", "url", "reason", "nickName", "phoneNumber", "QQWeiXin" };

	private NewsRoutes() {
	}

	static void register(StandInServer server) {
		ideas(server);
		server.route(":8080/service/AppInfoService", request -> appInfo(server, request));
	}

	/** The opinions kept, oldest first. */
	public static List<Object> ideas(StandInServer server) {
		return server.keep("ideas", () -> (JSONArray) server.data("ideas.json"));
	}

	private static String appInfo(StandInServer server, StandInServer.Request request) {
		String type = request.param("reqType");
		List<Object> ideas = ideas(server);
		if ("getSubmitIdeaCount".equals(type)) {
			return answer(1, ideas.size());
		}
		if (!"submitIdea".equals(type)) {
			return answer(0, "未知请求");
		}
		JSONObject idea = new JSONObject(true);
		for (String name : IDEA_FIELDS) {
			idea.put(name, request.param(name) == null ? "" : request.param(name).trim());
		}
		for (int i = 0; i < 4; i++) {
			if (idea.getString(IDEA_FIELDS[i]).isEmpty()) {
				return answer(0, "请填写完整后再提交");
			}
		}
		if (idea.getString("phoneNumber").isEmpty() && idea.getString("QQWeiXin").isEmpty()) {
			return answer(0, "请至少留下一种联系方式");
		}
		synchronized (ideas) {
			for (Object kept : ideas) {
				if (idea.getString("url").equals(((JSONObject) kept).getString("url"))) {
					return answer(0, "该新闻已有人推荐过，感谢参与");
				}
			}
			ideas.add(idea);
		}
		return answer(1, "提交成功");
	}

	private static String answer(int status, Object msg) {
		JSONObject reply = new JSONObject(true);
		reply.put("status", status);
		reply.put("msg", msg);
		return reply.toJSONString();
	}

	/** A new item of channel species: kept with the channel's news and pushed to the sessions watching it. */
	public static void publish(StandInServer server, int species, JSONObject item) {
		JSONObject news = NewsSocketRoutes.news(server);
		JSONArray channels = news.getJSONArray("channels");
		synchronized (news) {
			news.getJSONObject("news").getJSONArray(channels.getString(species)).add(item);
		}
		JSONArray counts = new JSONArray();
		for (int i = 0; i < channels.size(); i++) {
			counts.add(i == species ? 1 : 0);
		}
		for (NewsSocketRoutes.Session session : NewsSocketRoutes.sessions(server).values()) {
			if (session.species != species) {
				continue;
			}
			String oldest = "";
			for (String key : session.keys.keySet()) {
				if (session.keys.get(key) == species && (oldest.isEmpty() || key.compareTo(oldest) < 0)) {
					oldest = key;
				}
			}
			JSONArray page = new JSONArray();
			page.add(item);
			JSONObject push = new JSONObject(true);
			push.put("species", species);
			push.put("key", oldest);
			push.put("news", page);
			push.put("AICountList", counts);
			session.outbox.add(push.toJSONString());
		}
	}
}
