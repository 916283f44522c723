/*
 * Stand-in for the game's stat server (http://stat.example) and the SDK platform server
 * (http://platform.example), which can't be had here. It tells the two apart by the Host header.
 * Start it with: java stubs/StandInServer.java PORT
 * and point the code at it with the JVM's proxy setting:
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class StandInServer {
	// the key the stat server shares with StatUtil
	static final String STAT_KEY = "YOUR_STAT_KEY";
	// every request it got, one line each, for tests in the same JVM
	public static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", StandInServer::handle);
		server.start();
		System.out.println("StandInServer on 127.0.0.1:" + server.getAddress().getPort());
		return server;
	}

	static void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host");
		String path = exchange.getRequestURI().getPath();
		// query and form values, sorted by name
		Map<String, String> params = new TreeMap<String, String>();
		addParams(exchange.getRequestURI().getRawQuery(), params);
		addParams(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);

		String answer;
		if (host.startsWith("stat.example")) {
			answer = signOk(params) ? "{\"code\":0,\"msg\":\"ok\"}" : "{\"code\":1,\"msg\":\"sign error\"}";
		} else if (path.equals("/login/token")) {
			answer = "{\"sessionId\":\"" + UUID.randomUUID() + "\"}";
		} else {
			answer = "{\"code\":0}";
		}
		String line = (exchange.getRequestMethod() + " " + host + path + " " + params + " -> " + answer).replace("\n", "\\n");
		System.out.println(line);
		requests.add(line);

		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	static void addParams(String text, Map<String, String> params) throws IOException {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			String[] nameValue = pair.split("=", 2);
			params.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
		}
	}

	// The sign is the MD5 in hex of every value but ac, ct and sign, in name order, then the key.
	static boolean signOk(Map<String, String> params) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			if (!param.getKey().matches("ac|ct|sign")) {
				text.append(param.getValue());
			}
		}
		text.append(STAT_KEY);
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString().equals(params.get("sign"));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
