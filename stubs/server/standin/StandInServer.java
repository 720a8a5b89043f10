/*
 * Stand-in for the app's own servers (quotes, news, users, app info, push), which can't be had here.
 * One HTTP server on 127.0.0.1 (a free port). start() points the JVM's http.proxyHost/http.proxyPort at it, so every
 * address the code names (203.0.113.x, *.example) reaches it; it answers by the request's host, port and path.
 * It keeps users, watchlists, opinions and device tokens in memory, and computes its answers from the data folder
 * stubs/server/data (JSON files) that it loads at start. Each area registers its endpoints in its own *Routes class.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {

	/** One endpoint: returns the reply body (UTF-8), or handles the exchange itself and returns null. */
	public interface Endpoint {
		String handle(Request request) throws Exception;
	}

	/** A request as the endpoint sees it: where it was sent, and its query and form parameters merged. */
	public static final class Request {
		public String method, host, path, body;
		/** The body's bytes as sent (an upload). */
		public byte[] raw;
		public int port;
		public final Map<String, String> params = new LinkedHashMap<String, String>();
		public HttpExchange exchange;

		public String param(String name) {
			return params.get(name);
		}
	}

	private static StandInServer current;

	private final HttpServer http;
	private final Map<String, Endpoint> routes = new ConcurrentHashMap<String, Endpoint>();
	/** Everything the endpoints keep between requests (users, watchlists, opinions, tokens...), by name. */
	public final Map<String, Object> state = new ConcurrentHashMap<String, Object>();
	public final File dataDir;
	private volatile boolean running = true;
	/** Every request seen, as "METHOD host:port/path?query", newest last. */
	public final java.util.List<String> log = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());

	private StandInServer(File dataDir) throws IOException {
		this.dataDir = dataDir;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stand-in server");
			t.setDaemon(true);
			return t;
		}));
		http.createContext("/", this::dispatch);
	}

	/** Starts the stand-in on a free loopback port and points the JVM's HTTP proxy setting at it. */
	public static synchronized StandInServer start() throws IOException {
		if (current != null) {
			current.stop();
		}
		StandInServer server = new StandInServer(new File(System.getProperty("standin.data", "stubs/server/data")));
		// each area registers its endpoints here: XxxRoutes.register(server);
		StartRoutes.register(server);
		NewsSocketRoutes.register(server);
		QuotesRoutes.register(server);
		NewsRoutes.register(server);
		HomeRoutes.register(server);
		AppCornerRoutes.register(server);
		AccountRoutes.register(server);
		DetailRoutes.register(server);
		server.http.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		current = server;
		return server;
	}

	/** Points the proxy setting at a loopback port where nothing listens: the app's servers can't be reached. */
	public static void serversDown() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "9");
	}

	public synchronized void stop() {
		running = false;
		http.stop(0);
		if (current == this) {
			current = null;
		}
		serversDown();
	}

	/** False once stop() was called: long-lived exchanges (the news socket's streams) end. */
	public boolean isRunning() {
		return running;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	/** Registers an endpoint for "host:port/path" or, for any host, ":port/path". */
	public void route(String where, Endpoint endpoint) {
		routes.put(where, endpoint);
	}

	/** Reads a JSON file of the data folder. */
	public Object data(String name) {
		try {
			return JSON.parse(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("data file " + name, e);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T keep(String name, java.util.function.Supplier<T> initial) {
		return (T) state.computeIfAbsent(name, k -> initial.get());
	}

	private void dispatch(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			Request request = new Request();
			request.exchange = exchange;
			request.method = exchange.getRequestMethod();
			String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
			request.port = uri.getPort() > 0 ? uri.getPort() : 80;
			if (uri.getHost() == null && host != null && host.contains(":")) {
				request.port = Integer.parseInt(host.substring(host.indexOf(':') + 1));
				host = host.substring(0, host.indexOf(':'));
			}
			request.host = host;
			request.path = uri.getRawPath();
			parse(uri.getRawQuery(), request.params);
			request.raw = read(exchange.getRequestBody());
			request.body = new String(request.raw, StandardCharsets.UTF_8);
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			if (!"GET".equals(request.method) && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
				parse(request.body, request.params);
			}
			log.add(request.method + " " + host + ":" + request.port + request.path
					+ (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : ""));
			Endpoint endpoint = routes.get(host + ":" + request.port + request.path);
			if (endpoint == null) {
				endpoint = routes.get(":" + request.port + request.path);
			}
			if (endpoint == null) {
				reply(exchange, 404, "no such endpoint: " + request.path);
				return;
			}
			String answer = endpoint.handle(request);
			if (answer != null) {
				reply(exchange, 200, answer);
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply(exchange, 500, String.valueOf(e));
		}
	}

	private static void parse(String text, Map<String, String> into) {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
			} catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
				into.put(name, value); // the app sends some values unencoded
			}
		}
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	public static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
