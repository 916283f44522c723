/*
 * Sends statistics events as signed GET requests. checkStatUrl adds a random MD5 token_time to the
 * caller's map and signs the map. It then adds ac and ct, builds the query string, appends the
 * sign and fetches the URL synchronously, so it must not be called on a UI thread.
 */
package org.cocos2dx.lua.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StatUtil {

	private static String statURL = "http://stat.example";
	private static String statKEY = "YOUR_STAT_KEY";

	/**
	 * 
	 * 发送数据统计
	 * 
	 * @param utma 渠道数据
	 * @return result 接口返回的字符串
	 */
	public static String checkStatUrl(String ct, String ac, String utma,
			Map<String, String> params) {

		String token_time = getTokenTime(utma);
		// This writes into the caller's map, so the caller sees token_time afterwards.
		params.put("token_time", token_time);

		// 生成签名，签名的key在getSign里
		String sign = getSign(params);
		// 重新组装参数
		Map<String, String> tempParams = new HashMap<String, String>();
		tempParams.put("ac", ac);
		tempParams.put("ct", ct);
		tempParams.putAll(params);

		// 返回结果
		String result = null;
		// 组装get请求的url
		String url = buildGetUrl(statURL, tempParams);
		url += "&sign=" + sign;
		System.out.println("stat, ct=" + ct + ", ac=" + ac);
		try {
			long startTime = System.currentTimeMillis();
			result = requestUrl(url);
			long endTime = System.currentTimeMillis();
			long duration = endTime - startTime;
			if (duration > 5000) {
				System.out.println("[WARN] stat kkk duration " + duration + " > 2000ms, ct=" + ct + ", ac=" + ac +"result:"+result);
			}
		} catch (IOException e) {
			System.err.println("[ERROR] stat kkk ct=" + ct + ", ac=" + ac + "result:" + result);
			e.printStackTrace();
		}
		return result;
	}

	private static String getSign(Map<String, String> params) {
		// 获取key的数组，并排序
		List<String> keyList = new ArrayList<String>(params.keySet());
		// 剔除非签名参数
		Iterator<String> iter = keyList.iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			if ("ac".equals(key) || "ct".equals(key) || "sign".equals(key)) {
				iter.remove();
				break;
			}
		}
		// Only the values are concatenated, in sorted key order, with no key names. For example,
		// {b=2, a=1} gives "12" followed by the secret key, which is then hashed with MD5.
		Collections.sort(keyList);
		// 拼接非签名参数
		StringBuffer temp = new StringBuffer();
		for (String key : keyList) {
			temp.append(params.get(key));
		}
		// 拼接上签名秘钥
		temp.append(statKEY);
		return StringUtil.encodeMD5Password(temp.toString());
	}

	/**
	 * 拼装链接
	 * 
	 * @param url
	 *            请求的url地址。
	 * @param params
	 *            请求的参数。
	 * @return 拼装好的url
	 */
	private static String buildGetUrl(String url, Map<String, String> params) {
		String paramStr = buildUrlParamStr(params);
		// For example, {ac=x} becomes url + "/?ac=x".
		return url + "/?" + paramStr;
	}

	/**
	 * url参数组成
	 */
	private static String buildUrlParamStr(Map<String, String> params) {
		String str = "";
		try {
			for (String key : params.keySet()) {
				String value = params.get(key);
				// A null value throws. The catch then returns the partial string, which still has
				// a trailing '&'.
				str += key + "=" + URLEncoder.encode(value, "utf-8") + "&";
			}
			if (params.size() > 0) {
				// This strips the final '&'. An empty map gives an empty query.
				str = str.substring(0, str.length() - 1);
			}
		} catch (Exception e) {
			return str;
		}
		return str;
	}

	/**
	 * 发送数据统计
	 */
	private static String requestUrl(String url) throws IOException {
		String result = "";
		BufferedReader in = null;
		try {
			URL realUrl = new URL(url);

			// 打开和URL之间的连接
			URLConnection conn = realUrl.openConnection();
			// The connect and read timeouts are 30 seconds each, so a call can block for about a
			// minute.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);

			// 建立实际的连接
			conn.connect();

			// 定义 BufferedReader输入流来读取URL的响应
			in = new BufferedReader(new InputStreamReader(
					conn.getInputStream()));
			String line;
			while ((line = in.readLine()) != null) {
				// Lines are joined without line breaks. A failure is thrown to the caller.
				result += line;
			}

		} catch (Exception e) {
			System.err.println("[ERROR] request url " + url);
			e.printStackTrace();
			// The exception is logged here and rethrown to checkStatUrl.
			throw e;
		}
		// 使用finally块来关闭输入流
		finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return result;
	}

	private static String getTokenTime(String utma) {
		StringBuffer str = new StringBuffer();

		if (utma != null) {
			str.append(utma);
		}

		double frand = Math.random();
		frand = frand * 1000000;

		// The text is utma (when not null), then the epoch seconds, then a random integer from 0
		// to 999999, hashed to 32 hex characters.
		str.append((int) (System.currentTimeMillis() / 1000)).append(
				(int) frand);

		return StringUtil.encodeMD5Password(str.toString());
	}
}
