/*
 * Part of the server stand-in (see StandInServer): the endpoints of the app corner tab (zhuku/).
 *   :8080/ZhiLiYinHang/AppInfoService (and :8080/app/AppInfoService, where the app sends its opinions), by reqType:
 *     appInfo, category          -> {status:1, msg:[the category's apps: appType, appId, url, appName, packageName,
 *                                   icon, name, version, type, useCount, level, desc]}, or {status:0, msg} when the
 *                                   category has none
 *     clickApp, appId            -> the app's useCount rises by one: {status:1, msg:"<useCount>"}, status 0 if unknown
 *     getSubmitInfoCount         -> {status:1, msg:"<opinions stored>"}
 *     submitInfo, advice, userName, nickName, phoneNumber, QQWeiXin
 *                                -> stores the opinion: {status:1, msg:"<opinions stored>"}
 *   :8080/ZhiLiYinHang/AppDownload?appId= -> the plug-in's apk body: a small zip naming its package and version;
 *                                   404 for an unknown app or a web app
 * Data: app_corner.json (the apps with their category and use counts so far, the opinions already submitted).
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class AppCornerRoutes {
	private AppCornerRoutes() {
	}

	static void register(StandInServer server) {
		apps(server);
		server.route(":8080/ZhiLiYinHang/AppInfoService", request -> appInfo(server, request));
		server.route(":8080/app/AppInfoService", request -> appInfo(server, request));
		server.route(":8080/ZhiLiYinHang/AppDownload", request -> download(server, request));
	}

	/** The apps, kept so that their use counts rise with the clicks. */
	private static JSONArray apps(StandInServer server) {
		return server.keep("appCornerApps", () -> ((JSONObject) server.data("app_corner.json")).getJSONArray("apps"));
	}

	private static JSONArray opinions(StandInServer server) {
		return server.keep("appCornerOpinions", () -> ((JSONObject) server.data("app_corner.json")).getJSONArray("opinions"));
	}

	private static JSONObject app(StandInServer server, String appId) {
		for (Object item : apps(server)) {
			if (((JSONObject) item).getString("appId").equals(appId)) {
				return (JSONObject) item;
			}
		}
		return null;
	}

	private static String appInfo(StandInServer server, StandInServer.Request request) {
		String type = String.valueOf(request.param("reqType"));
		synchronized (server) {
			if (type.equals("appInfo")) {
				JSONArray list = new JSONArray();
				for (Object item : apps(server)) {
					if (String.valueOf(((JSONObject) item).get("category")).equals(request.param("category"))) {
						list.add(item);
					}
				}
				return list.isEmpty() ? StartRoutes.answer("status", 0, "msg", "该分类暂无应用")
						: StartRoutes.answer("status", 1, "msg", list);
			}
			if (type.equals("clickApp")) {
				JSONObject app = app(server, request.param("appId"));
				if (app == null) {
					return StartRoutes.answer("status", 0, "msg", "应用不存在");
				}
				app.put("useCount", app.getIntValue("useCount") + 1);
				return StartRoutes.answer("status", 1, "msg", app.getString("useCount"));
			}
			if (type.equals("submitInfo")) {
				JSONObject opinion = new JSONObject(true);
				for (String name : new String[] { "advice", "userName", "nickName", "phoneNumber", "QQWeiXin" }) {
					opinion.put(name, request.param(name));
				}
				opinions(server).add(opinion);
			} else if (!type.equals("getSubmitInfoCount")) {
				return StartRoutes.answer("status", 0, "msg", "未知的请求");
			}
			return StartRoutes.answer("status", 1, "msg", String.valueOf(opinions(server).size()));
		}
	}

	private static String download(StandInServer server, StandInServer.Request request) throws Exception {
		JSONObject app = app(server, request.param("appId"));
		if (app == null || app.getIntValue("appType") == 2) {
			StandInServer.reply(request.exchange, 404, "no such apk");
			return null;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry("plugin.properties"));
		zip.write(("package=" + app.getString("packageName") + "\nversion=" + app.getString("version") + "\n")
				.getBytes(StandardCharsets.UTF_8));
		zip.close();
		request.exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
		request.exchange.sendResponseHeaders(200, bytes.size());
		OutputStream out = request.exchange.getResponseBody();
		bytes.writeTo(out);
		out.close();
		return null;
	}
}
