/*
 * Checks StatUtil.checkStatUrl against the local StandInServer: a correctly signed hit gets the ok
 * answer, and a failed connection gives null.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lua.util.StatUtil;
import org.junit.Test;

public class StatUtilTest {

	@Test
	public void statHitIsSignedAndTaken() throws Exception {
		HttpServer standIn = StandInServer.start(0);
		try {
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(standIn.getAddress().getPort()));
			Map<String, String> params = new HashMap<String, String>();
			params.put("level", "3");
			// The server returns this only when the request's MD5 sign matches its own, so
			// equality means the sign was built correctly.
			assertEquals("{\"code\":0,\"msg\":\"ok\"}", StatUtil.checkStatUrl("user", "login", "utma1", params));
			// checkStatUrl writes token_time into the caller's map, which is expected to hold 32
			// lowercase hex digits.
			assertTrue(params.get("token_time").matches("[0-9a-f]{32}"));
		} finally {
			standIn.stop(0);
		}
	}

	@Test
	public void statFailureIsNotAnEmptyAnswer() throws Exception {
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		assertNull(StatUtil.checkStatUrl("user", "login", "utma1", new HashMap<String, String>()));
	}
}
