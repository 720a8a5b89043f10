/*
 * Part of the server stand-in (see StandInServer): the endpoints of the stock detail screen (hangqing/kline).
 *   :4000/api/diary        market, code -> {code:1, result:[[time ms, open, high, low, close, volume], ...]}, the
 *                          stock's daily bars oldest first (time: the day's 15:00 in Shanghai); code 0 if unknown
 *   :4000/api/minute       market, code -> {code:1, result:[[time ms, price, volume in 手], ...]}: one point a minute
 *                          of the quote's day (09:30-11:30, 13:01-15:00) up to the quote time
 *   :4000/api/fiveday      the same for the last five daily bars, one point every five minutes
 *                          The points of a day run open -> low -> high -> close when it closed up (open -> high ->
 *                          low -> close otherwise), straight between those four; the day's volume is spread over
 *                          the points, heavier at the open and the close.
 *   :8080/QhWebNewsServer/<channel>  -> {news:[{title, url, time}]} from data/news.json, by channel:
 *                          zhqxw: the 股市 channel; qihua: titles naming 期货; qqnews type=qqhkg: titles naming
 *                          港股/恒生, type=qqmg: the 环球 channel; jjsw: titles naming 基金; NewsDetail code=: titles
 *                          naming the stock of that code; Report code=&type=notice|jjnotice -> {notices:[...]} from
 *                          data/notices.json ([{code, type, title, url, time}]), that code's notices of that type,
 *                          newest first
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class DetailRoutes {
	static final ZoneId SHANGHAI = ZoneId.of("Asia/Shanghai");

	private DetailRoutes() {
	}

	static void register(StandInServer server) {
		server.route(":4000/api/diary", request -> bars(server, request));
		server.route(":4000/api/minute", request -> points(server, request, false));
		server.route(":4000/api/fiveday", request -> points(server, request, true));
		for (String channel : new String[] { "zhqxw", "qihua", "qqnews", "jjsw", "NewsDetail", "Report" }) {
			server.route(":8080/QhWebNewsServer/" + channel, request -> news(server, channel, request));
		}
	}

	private static String bars(StandInServer server, StandInServer.Request request) {
		JSONObject stock = StockData.find(server, request.param("market"), request.param("code"));
		if (stock == null) {
			return StartRoutes.answer("code", 0, "result", new JSONArray());
		}
		JSONArray result = new JSONArray();
		for (Object item : stock.getJSONArray("bars")) {
			JSONArray bar = (JSONArray) item;
			result.add(Arrays.asList(millis(LocalDate.parse(bar.getString(0)), LocalTime.of(15, 0)), bar.get(1), bar.get(2),
					bar.get(3), bar.get(4), bar.getLong(5)));
		}
		return StartRoutes.answer("code", 1, "result", result);
	}

	private static String points(StandInServer server, StandInServer.Request request, boolean fiveDays) {
		JSONObject stock = StockData.find(server, request.param("market"), request.param("code"));
		if (stock == null) {
			return StartRoutes.answer("code", 0, "result", new JSONArray());
		}
		double lot = StockData.FUTURES.contains(stock.getString("class")) ? 1 : 100;
		JSONArray result = new JSONArray();
		if (fiveDays) {
			JSONArray bars = stock.getJSONArray("bars");
			for (int i = Math.max(0, bars.size() - 5); i < bars.size(); i++) {
				JSONArray bar = bars.getJSONArray(i);
				day(result, LocalDate.parse(bar.getString(0)), LocalTime.of(15, 0), 5, bar.getDoubleValue(1),
						bar.getDoubleValue(2), bar.getDoubleValue(3), bar.getDoubleValue(4), bar.getDoubleValue(5) / lot);
			}
		} else {
			JSONObject q = stock.getJSONObject("quote");
			LocalDateTime time = LocalDateTime.parse(q.getString("time").replace(' ', 'T'));
			day(result, time.toLocalDate(), time.toLocalTime(), 1, q.getDoubleValue("open"), q.getDoubleValue("high"),
					q.getDoubleValue("low"), q.getDoubleValue("price"), q.getDoubleValue("volume") / lot);
		}
		return StartRoutes.answer("code", 1, "result", result);
	}

	/** Adds the points of one trading day, every step minutes up to the given time. */
	private static void day(JSONArray into, LocalDate date, LocalTime until, int step, double open, double high,
			double low, double close, double volume) {
		List<LocalTime> times = new ArrayList<LocalTime>();
		for (LocalTime t = LocalTime.of(9, 30); !t.isAfter(LocalTime.of(15, 0)) && !t.isAfter(until); t = t.plusMinutes(step)) {
			if (t.isBefore(LocalTime.of(11, 31)) || t.isAfter(LocalTime.of(13, 0))) {
				times.add(t);
			}
		}
		int n = times.size();
		double[] anchors = close >= open ? new double[] { open, low, high, close } : new double[] { open, high, low, close };
		double[] weights = new double[n];
		double sum = 0;
		for (int i = 0; i < n; i++) {
			double fromMiddle = n > 1 ? 2.0 * i / (n - 1) - 1 : 0;
			weights[i] = 1 + 2 * fromMiddle * fromMiddle;
			sum += weights[i];
		}
		for (int i = 0; i < n; i++) {
			// the anchors sit at 0, 30%, 70% and 100% of the day's points
			double f = n > 1 ? (double) i / (n - 1) : 1;
			double price = f < 0.3 ? between(anchors[0], anchors[1], f / 0.3)
					: f < 0.7 ? between(anchors[1], anchors[2], (f - 0.3) / 0.4) : between(anchors[2], anchors[3], (f - 0.7) / 0.3);
			into.add(Arrays.asList(millis(date, times.get(i)), StockData.round(price), Math.round(volume * weights[i] / sum)));
		}
	}

	private static double between(double a, double b, double f) {
		return a + (b - a) * f;
	}

	private static long millis(LocalDate date, LocalTime time) {
		return date.atTime(time).atZone(SHANGHAI).toInstant().toEpochMilli();
	}

	private static String news(StandInServer server, String channel, StandInServer.Request request) {
		String code = request.param("code");
		String type = request.param("type");
		JSONArray found = new JSONArray();
		if (channel.equals("Report")) {
			JSONArray notices = server.keep("notices", () -> (JSONArray) server.data("notices.json"));
			for (int i = 0; i < notices.size(); i++) {
				JSONObject notice = notices.getJSONObject(i);
				if (notice.getString("code").equals(code) && notice.getString("type").equals(type)) {
					found.add(item(notice));
				}
			}
			return newestFirst("notices", found);
		}
		List<String> names = new ArrayList<String>();
		for (Object item : StockData.stocks(server)) {
			if (((JSONObject) item).getString("code").equals(code)) {
				names.add(((JSONObject) item).getString("name"));
			}
		}
		JSONObject byChannel = NewsSocketRoutes.news(server).getJSONObject("news");
		for (String name : byChannel.keySet()) {
			for (Object each : byChannel.getJSONArray(name)) {
				JSONObject item = (JSONObject) each;
				String text = item.getString("title");
				boolean wanted;
				switch (channel) {
				case "zhqxw":
					wanted = name.equals("股市");
					break;
				case "qihua":
					wanted = text.contains("期货");
					break;
				case "qqnews":
					wanted = "qqhkg".equals(type) ? text.contains("港股") || text.contains("恒生")
							: "qqmg".equals(type) && name.equals("环球");
					break;
				case "jjsw":
					wanted = text.contains("基金");
					break;
				default: // NewsDetail
					wanted = names.stream().anyMatch(text::contains);
				}
				if (wanted) {
					found.add(item(item));
				}
			}
		}
		return newestFirst("news", found);
	}

	private static String newestFirst(String name, JSONArray items) {
		items.sort((a, b) -> ((JSONObject) b).getString("time").compareTo(((JSONObject) a).getString("time")));
		JSONObject reply = new JSONObject(true);
		reply.put(name, items);
		return reply.toJSONString();
	}

	private static JSONObject item(JSONObject from) {
		JSONObject item = new JSONObject(true);
		for (String name : new String[] { "title", "url", "time" }) {
			item.put(name, from.getString(name));
		}
		return item;
	}
}
