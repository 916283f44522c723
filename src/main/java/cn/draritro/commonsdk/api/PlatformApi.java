/*
 * Each public call names a path and its form fields, adding the game id from manifest meta-data
 * where needed, and passes them to post. post encodes the form, sends it synchronously to the
 * fixed base URL plus that path, and reads the whole answer. Calls block on the network, so on
 * Android they must run off the main thread.
 */
package cn.draritro.commonsdk.api;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * The SDK platform's client. Each call posts its values as a form and returns the platform's
 * answer text, or "" when the request fails.
 */
public class PlatformApi {

	private static String platformURL = "http://platform.example";

	private final Context context;

	private PlatformApi(Context context) {
		this.context = context;
	}

	public static PlatformApi get(Context context) {
		return new PlatformApi(context);
	}

	//请求登录token
	public String requestToken(String channel, String gameId, String gameVersion) {
		return post("/login/token", "channel", channel, "gameId", gameId, "gameVersion", gameVersion);
	}

	//发送玩家信息
	public String sendUser(String userId, String channel) {
		return post("/login/user", "userId", userId, "channel", channel, "gameId", PhoneInfoUtil.getGameId(context));
	}

	//发送QQ玩家信息和token
	public String sendQqUser(String openid, String token, String channel) {
		return post("/login/qquser", "openid", openid, "token", token, "channel", channel,
				"gameId", PhoneInfoUtil.getGameId(context));
	}

	//上报
	public String report(String text) {
		return post("/report", "gameId", PhoneInfoUtil.getGameId(context), "text", text);
	}

	// pairs holds names and values in turn.
	private String post(String path, String... pairs) {
		HttpURLConnection conn = null;
		try {
			StringBuilder body = new StringBuilder();
			// Steps by two over name, value pairs, and only the values are URL-encoded, so
			// post("/report", "gameId", "7", "text", "a b") sends gameId=7&text=a+b. An odd count
			// or a null value throws here, and the call returns "".
			for (int i = 0; i < pairs.length; i += 2) {
				if (i > 0) {
					body.append('&');
				}
				body.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "utf-8"));
			}
			conn = (HttpURLConnection) new URL(platformURL + path).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// Writing the body through getOutputStream with doOutput set makes the request a POST.
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("utf-8"));
			out.close();

			// getInputStream throws on an error status, so a 4xx or 5xx answer also ends in "".
			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
			StringBuilder result = new StringBuilder();
			String line;
			// readLine drops line breaks, so a multi-line answer comes back joined into one line.
			while ((line = in.readLine()) != null) {
				result.append(line);
			}
			in.close();
			return result.toString();
		} catch (Exception e) {
			System.err.println("[ERROR] request url " + platformURL + path);
			e.printStackTrace();
			return "";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
