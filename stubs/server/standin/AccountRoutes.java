/*
 * Part of the server stand-in (see StandInServer): the user server's account endpoints, on the users UserData keeps.
 * Replies are {code, result}; code 1 is success, the others are the app's error codes (-1 参数非法, -1000 用户不存在,
 * -1001 用户名或密码错误, -1006 用户已存在, -1007 微信配置文件未找到, -1008 非法的Code, -1009 请重新登录, -1014 未绑定邮箱,
 * -1015 邮箱已绑定其它帐号, -1017 邮箱未验证, -1019 验证方式未找到).
 *   :3000/api/register           uname, upass (6+ each), invitecode? -> a new user and its token
 *   :3000/api/login/wechat       code, appid -> the token of the WeChat account the code stands for (made on first use);
 *                                a code counts once
 *   :3000/api/login/qq           access_token, openid, nickname? (the QQ sign-in and user info) -> the user JSON
 *   :3000/api/login/sina         appid, token -> the user JSON of that Weibo account
 *   :3000/api/user/getbindinfo   uname -> {email, emailVerify} (no email key when none is bound)
 *   :3000/api/user/forgotpwd     uname, method=email -> a reset mail to the verified address (kept in the outbox)
 *   :3000/api/user/bindemail     token, email -> binds it unverified and mails a check (outbox)
 *   :3000/api/user/changenickname token, nickname;  changepwd uname, pwd (old), changepwd (new, 6+)
 *   :3000/api/user/changeavatar  token, avatar (the address of an uploaded avatar)
 *   upload.example/common/getputurlavatar -> {puturl, objname}: puturl takes one PUT of the image, which is then
 *                                served at http://static.example/avatar/<objname>
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class AccountRoutes {
	static final String AVATAR_BASE = "http://static.example/avatar/";

	private AccountRoutes() {
	}

	static void register(StandInServer server) {
		server.route(":3000/api/register", request -> registerUser(server, request));
		server.route(":3000/api/login/wechat", request -> wechat(server, request));
		server.route(":3000/api/login/qq", request -> thirdParty(server, "qq", request.param("openid"),
				request.param("access_token"), request.param("nickname")));
		server.route(":3000/api/login/sina", request -> thirdParty(server, "sina", request.param("token"),
				request.param("appid"), null));
		server.route(":3000/api/user/getbindinfo", request -> bindInfo(server, request));
		server.route(":3000/api/user/forgotpwd", request -> forgotPassword(server, request));
		server.route(":3000/api/user/bindemail", request -> bindEmail(server, request));
		server.route(":3000/api/user/changenickname", request -> changeNickname(server, request));
		server.route(":3000/api/user/changepwd", request -> changePassword(server, request));
		server.route(":3000/api/user/changeavatar", request -> changeAvatar(server, request));
		server.route("upload.example:80/common/getputurlavatar", request -> putUrl(server));
	}

	/** The mails the user server sent (password resets, address checks): {to, uname, subject}. */
	static List<JSONObject> outbox(StandInServer server) {
		return server.keep("outbox", () -> Collections.synchronizedList(new ArrayList<JSONObject>()));
	}

	private static String code(int code, Object result) {
		return StartRoutes.answer("code", code, "result", result);
	}

	private static boolean empty(String value) {
		return value == null || value.trim().isEmpty();
	}

	/** Adds a user with the next free uid. */
	private static JSONObject create(StandInServer server, String uname, String upass, String nickname) {
		Map<String, JSONObject> users = UserData.users(server);
		synchronized (users) {
			int uid = 10001;
			for (String id : users.keySet()) {
				uid = Math.max(uid, Integer.parseInt(id) + 1);
			}
			JSONObject user = new JSONObject(true);
			user.put("uid", String.valueOf(uid));
			user.put("uname", uname);
			user.put("upass", upass);
			user.put("nickname", nickname);
			user.put("location", "");
			user.put("avatar", "");
			user.put("email", "");
			user.put("emailVerify", false);
			user.put("watchlist", new JSONArray());
			users.put(user.getString("uid"), user);
			return user;
		}
	}

	private static String token(StandInServer server, JSONObject user) {
		String token = UUID.randomUUID().toString().replace("-", "");
		UserData.tokens(server).put(token, user.getString("uid"));
		return token;
	}

	private static String registerUser(StandInServer server, StandInServer.Request request) {
		String uname = request.param("uname");
		String upass = request.param("upass");
		if (empty(uname) || empty(upass) || uname.length() < 6 || upass.length() < 6) {
			return code(-1, "参数非法");
		}
		synchronized (UserData.users(server)) {
			if (UserData.find(server, uname) != null) {
				return code(-1006, "用户已存在");
			}
			JSONObject user = create(server, uname, upass, uname);
			if (!empty(request.param("invitecode"))) {
				user.put("invitecode", request.param("invitecode"));
			}
			return code(1, token(server, user));
		}
	}

	/** The account a sign-in of that kind stands for, made on its first sign-in. */
	private static JSONObject account(StandInServer server, String kind, String id, String nickname) {
		String key = kind + ":" + id;
		synchronized (UserData.users(server)) {
			for (JSONObject user : UserData.users(server).values()) {
				if (key.equals(user.getString("signin"))) {
					return user;
				}
			}
			JSONObject user = create(server, key, UUID.randomUUID().toString(), empty(nickname) ? kind + "用户" + id.substring(0, Math.min(4, id.length())) : nickname);
			user.put("signin", key);
			return user;
		}
	}

	private static String wechat(StandInServer server, StandInServer.Request request) {
		String code = request.param("code");
		if (empty(request.param("appid"))) {
			return code(-1007, "微信配置文件未找到");
		}
		Set<String> used = server.keep("wechatCodes", ConcurrentHashMap::newKeySet);
		if (empty(code) || !used.add(code)) {
			return code(-1008, "非法的Code");
		}
		return code(1, token(server, account(server, "wechat", code, null)));
	}

	/** QQ and Weibo: the app gets the user JSON at once. */
	private static String thirdParty(StandInServer server, String kind, String id, String proof, String nickname) {
		if (empty(id) || empty(proof)) {
			return code(-1, "参数非法");
		}
		return code(1, UserData.profile(account(server, kind, id, nickname)));
	}

	private static String bindInfo(StandInServer server, StandInServer.Request request) {
		JSONObject user = UserData.find(server, String.valueOf(request.param("uname")));
		if (user == null) {
			return code(-1000, "用户不存在");
		}
		JSONObject bind = new JSONObject(true);
		if (!empty(user.getString("email"))) {
			bind.put("email", user.getString("email"));
			bind.put("emailVerify", user.getBooleanValue("emailVerify"));
		}
		return code(1, bind);
	}

	private static String forgotPassword(StandInServer server, StandInServer.Request request) {
		JSONObject user = UserData.find(server, String.valueOf(request.param("uname")));
		if (user == null) {
			return code(-1000, "用户不存在");
		}
		if (!"email".equals(request.param("method"))) {
			return code(-1019, "验证方式未找到");
		}
		String email = user.getString("email");
		if (empty(email)) {
			return code(-1014, "未绑定邮箱");
		}
		if (!user.getBooleanValue("emailVerify")) {
			return code(-1017, "邮箱未验证");
		}
		mail(server, email, user, "重置密码");
		return code(1, "重置密码的邮件已发送到" + email + ",请查收");
	}

	private static void mail(StandInServer server, String to, JSONObject user, String subject) {
		JSONObject mail = new JSONObject(true);
		mail.put("to", to);
		mail.put("uname", user.getString("uname"));
		mail.put("subject", subject);
		outbox(server).add(mail);
	}

	private static String bindEmail(StandInServer server, StandInServer.Request request) {
		JSONObject user = UserData.byToken(server, request.param("token"));
		String email = request.param("email");
		if (user == null) {
			return code(-1009, "请重新登录");
		}
		if (empty(email) || !email.contains("@")) {
			return code(-1, "参数非法");
		}
		synchronized (UserData.users(server)) {
			for (JSONObject other : UserData.users(server).values()) {
				if (other != user && email.equalsIgnoreCase(other.getString("email"))) {
					return code(-1015, "此邮箱已绑定其它帐号");
				}
			}
			user.put("email", email);
			user.put("emailVerify", false);
		}
		mail(server, email, user, "验证邮箱");
		return code(1, "");
	}

	private static String changeNickname(StandInServer server, StandInServer.Request request) {
		JSONObject user = UserData.byToken(server, request.param("token"));
		if (user == null) {
			return code(-1009, "请重新登录");
		}
		if (empty(request.param("nickname"))) {
			return code(-1, "参数非法");
		}
		user.put("nickname", request.param("nickname").trim());
		return code(1, "");
	}

	private static String changePassword(StandInServer server, StandInServer.Request request) {
		JSONObject user = UserData.find(server, String.valueOf(request.param("uname")));
		String changed = request.param("changepwd");
		if (user == null) {
			return code(-1000, "用户不存在");
		}
		if (!user.getString("upass").equals(request.param("pwd"))) {
			return code(-1001, "用户名或密码错误");
		}
		if (empty(changed) || changed.length() < 6) {
			return code(-1, "参数非法");
		}
		user.put("upass", changed);
		return code(1, "");
	}

	/** The uploaded avatars by object name. */
	private static Map<String, byte[]> avatars(StandInServer server) {
		return server.keep("avatars", ConcurrentHashMap::new);
	}

	private static String changeAvatar(StandInServer server, StandInServer.Request request) {
		JSONObject user = UserData.byToken(server, request.param("token"));
		String avatar = String.valueOf(request.param("avatar"));
		if (user == null) {
			return code(-1009, "请重新登录");
		}
		if (!avatar.startsWith(AVATAR_BASE) || !avatars(server).containsKey(avatar.substring(AVATAR_BASE.length()))) {
			return code(-1, "参数非法");
		}
		user.put("avatar", avatar);
		return code(1, "");
	}

	/** A one-time upload address for a new object; the PUT to it stores the image and publishes it. */
	private static String putUrl(StandInServer server) {
		String objname = UUID.randomUUID().toString().replace("-", "") + ".png";
		String path = "/common/put/" + objname;
		server.route("upload.example:80" + path, request -> {
			if (!"PUT".equals(request.method) || request.raw.length == 0 || avatars(server).containsKey(objname)) {
				StandInServer.reply(request.exchange, 403, "refused");
				return null;
			}
			avatars(server).put(objname, request.raw);
			server.route("static.example:80/avatar/" + objname, get -> image(get, avatars(server).get(objname)));
			return "";
		});
		JSONObject reply = new JSONObject(true);
		reply.put("puturl", "http://upload.example" + path);
		reply.put("objname", objname);
		return reply.toJSONString();
	}

	private static String image(StandInServer.Request request, byte[] bytes) throws Exception {
		request.exchange.getResponseHeaders().set("Content-Type", "image/png");
		request.exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = request.exchange.getResponseBody();
		out.write(bytes);
		out.close();
		return null;
	}
}
