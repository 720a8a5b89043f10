/*
 * Part of the server stand-in (see StandInServer): the news socket at :4010, in the protocol of the
 * io.socket.SocketIO replacement in stubs/sdk.
 *   GET  /socket.io/stream      opens a session: 200 with an open body, first line the session id, then one
 *                               JSON message a line (an empty line now and then keeps it alive)
 *   POST /socket.io/send?sid=   one message (the body), answered on the session's stream:
 *     {"type":"news","species":N}  -> {"species":N,"key":K,"news":[the newest page of channel N]}
 *     {"type":"olds","key":K}      -> the page of the same channel strictly older than K, with its own key;
 *                                     an empty news array and key "" when nothing older is left
 * Pages hold 10 items, newest first; a page's key is the time "yyyy-MM-dd HH:mm:ss" of its oldest item, so
 * keys sort as text in time order. The channel of an "olds" key is the one whose page carried it.
 * data/news.json: {channels:[name...], news:{channel name:[{id, title, content, source, time, url,
 * imageUrls ('|'-joined, optional)}, ...]}}.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class NewsSocketRoutes {
	static final int PAGE = 10;
	/** Seconds without a message after which an empty line goes out, to notice a client that is gone. */
	static final int KEEP_ALIVE = 15;

	/** One open stream: what waits to be written, and the channel of each key handed out on it. */
	static final class Session {
		final String id;
		final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<String>();
		final Map<String, Integer> keys = new ConcurrentHashMap<String, Integer>();
		volatile int species;

		Session(String id) {
			this.id = id;
		}
	}

	private NewsSocketRoutes() {
	}

	static void register(StandInServer server) {
		news(server);
		server.route(":4010/socket.io/stream", request -> stream(server, request));
		server.route(":4010/socket.io/send", request -> send(server, request));
	}

	static JSONObject news(StandInServer server) {
		return server.keep("news", () -> (JSONObject) server.data("news.json"));
	}

	static Map<String, Session> sessions(StandInServer server) {
		return server.keep("socketSessions", ConcurrentHashMap::new);
	}

	/** Runs for as long as the session is open, on the server's thread for this exchange. */
	private static String stream(StandInServer server, StandInServer.Request request) throws IOException {
		AtomicInteger count = server.keep("socketSessionCount", AtomicInteger::new);
		Session session = new Session("s" + count.incrementAndGet());
		sessions(server).put(session.id, session);
		HttpExchange exchange = request.exchange;
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(200, 0);
		OutputStream out = exchange.getResponseBody();
		try {
			write(out, session.id);
			int idle = 0;
			while (server.isRunning()) {
				String message = session.outbox.poll(1, TimeUnit.SECONDS);
				if (message != null) {
					write(out, message);
					idle = 0;
				} else if (++idle >= KEEP_ALIVE) {
					write(out, "");
					idle = 0;
				}
			}
		} catch (IOException | InterruptedException e) {
			// the client went away
		} finally {
			sessions(server).remove(session.id);
			try {
				out.close();
			} catch (IOException e) {
				// already closed
			}
		}
		return null;
	}

	private static void write(OutputStream out, String line) throws IOException {
		out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
		out.flush();
	}

	private static String send(StandInServer server, StandInServer.Request request) throws IOException {
		Session session = sessions(server).get(String.valueOf(request.param("sid")));
		if (session == null) {
			StandInServer.reply(request.exchange, 404, "no such session");
			return null;
		}
		JSONObject message = JSON.parseObject(request.body);
		JSONArray channels = news(server).getJSONArray("channels");
		String type = message.getString("type");
		if ("news".equals(type)) {
			int species = message.getIntValue("species");
			if (species < 0 || species >= channels.size()) {
				StandInServer.reply(request.exchange, 400, "no channel " + species);
				return null;
			}
			session.species = species;
			session.outbox.add(page(server, session, species, null));
		} else if ("olds".equals(type)) {
			String key = message.getString("key") == null ? "" : message.getString("key");
			Integer species = session.keys.get(key);
			session.outbox.add(page(server, session, species != null ? species : session.species, key));
		} else {
			StandInServer.reply(request.exchange, 400, "unknown type " + type);
			return null;
		}
		return "ok";
	}

	/** The newest page of the channel, or (olderThan given) the newest page strictly older than that key. */
	static String page(StandInServer server, Session session, int species, String olderThan) {
		String channel = news(server).getJSONArray("channels").getString(species);
		List<JSONObject> items = new ArrayList<JSONObject>();
		JSONArray all = news(server).getJSONObject("news").getJSONArray(channel);
		for (int i = 0; all != null && i < all.size(); i++) {
			JSONObject item = all.getJSONObject(i);
			if (olderThan == null || item.getString("time").compareTo(olderThan) < 0) {
				items.add(item);
			}
		}
		items.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
		JSONArray news = new JSONArray();
		news.addAll(items.subList(0, Math.min(PAGE, items.size())));
		String key = news.isEmpty() ? "" : news.getJSONObject(news.size() - 1).getString("time");
		if (!key.isEmpty()) {
			session.keys.put(key, species);
		}
		JSONObject reply = new JSONObject(true);
		reply.put("species", species);
		reply.put("key", key);
		reply.put("news", news);
		return reply.toJSONString();
	}
}
