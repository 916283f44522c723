/*
 * Robolectric tests drive LoginHelper and CrashReporter against the local HTTP server from
 * StandInServer. The JVM's HTTP proxy is pointed at that server, so requests arrive there still
 * carrying their platform Host header. Login results arrive through Result. Background work is
 * awaited by polling: Result.await idles the main looper, and awaitRequest scans the server's
 * request log. Each test clears that log, but the CommonBackLoginInfo singleton is never reset, so
 * its fields carry over between tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonsdkVersionName;
import cn.draritro.commonsdk.entry.QQuserInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.CrashReporter;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonSdkTest {
	static HttpServer standIn;
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	final Result result = new Result();

	// What the game's callBack got.
	static class Result implements CommonSdkCallBack {
		volatile String text;
		volatile int code;

		@Override
		public void loginOnFinish(String text, int code) {
			// code is written before text because the pollers wait on text, so once text is seen,
			// code is already set.
			this.code = code;
			this.text = text;
		}

		@Override
		public void chargeOnFinish(String text, int code) {
			loginOnFinish(text, code);
		}

		// Runs the main looper until the login result has come back from the background.
		JSONObject await() throws Exception {
			// Up to 200 rounds of 50 ms, about 10 s; Robolectric runs messages posted to the main
			// looper only when it is idled.
			for (int i = 0; i < 200 && text == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			return new JSONObject(text);
		}
	}

	/**
	 * Java's HTTP client reads these properties when it picks a proxy, so later plain-HTTP
	 * connections go to this local port.
	 */
	static void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = StandInServer.start(0);
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop(0);
	}

	@Before
	public void proxyToStandIn() {
		StandInServer.requests.clear();
		proxyTo(standIn.getAddress().getPort());
	}

	// Waits for the stand-in's line of a request that holds the given text.
	static String awaitRequest(String text) throws Exception {
		for (int i = 0; i < 200; i++) {
			synchronized (StandInServer.requests) {
				for (String line : StandInServer.requests) {
					if (line.contains(text)) {
						return line;
					}
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("the stand-in got no request with " + text);
	}

	// The login carries the session that the stand-in made for the token request.
	static void assertSession(JSONObject login, String userId) throws Exception {
		assertEquals(userId, login.getString("userId"));
		// The server answers each token request with a random sessionId and logs that answer in
		// the request line. Finding the login's sessionId in that line therefore ties the login to
		// the request.
		String sessionId = login.getJSONObject("data").getString("sessionId");
		assertTrue(awaitRequest("/login/token {channel=ch, gameId=1001, gameVersion=1.0.0}").contains(sessionId));
	}

	@Test
	public void finishLoginHandsOnTheChannelsCode() throws Exception {
		LoginHelper.finishLogin(activity, result, 7);
		assertEquals(7, result.code);
		assertEquals(7, new JSONObject(result.text).getInt("statusCode"));
	}

	@Test
	public void chargeFinishGivesZeroOrMinusTwo() throws Exception {
		// Code 0 is expected to pass through as statusCode 0, and any other code, here 5, to come
		// back as -2 with the desc text.
		LoginHelper.chargeFinish(result, 0);
		assertEquals(0, new JSONObject(result.text).getInt("statusCode"));
		LoginHelper.chargeFinish(result, 5);
		assertEquals(-2, result.code);
		assertEquals("充值流程未完成", new JSONObject(result.text).getString("desc"));
	}

	@Test
	public void qqLoginWithoutOpenidFinishesAtOnce() throws Exception {
		QQuserInfo qq = new QQuserInfo();
		qq.openid = "";
		LoginHelper.showLoginSuccessQq(activity, qq, "token", "ch", result);
		assertEquals(0, result.code);
		assertEquals("", new JSONObject(result.text).getString("userId"));
	}

	@Test
	public void loginWithoutThePlatformGivesThePlainLogin() throws Exception {
		// Binding then closing a socket leaves a port with no listener, so the platform requests
		// fail and post returns "".
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		proxyTo(closed.getLocalPort());
		LoginHelper.showLoginSuccess(activity, "u1", "name1", "ch", result);
		JSONObject login = result.await();
		assertEquals("u1", login.getString("userId"));
		assertEquals("27", login.getString("platformChanleId"));
		assertFalse(login.has("data"));
	}

	@Test
	public void loginGetsTheSessionAndReportsTheUser() throws Exception {
		CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		info.userId = "u2";
		info.userName = "name2";
		LoginHelper.login(activity, info, "ch", result);
		assertSession(result.await(), "u2");
		// Expected params are in name order, because the server keeps them in a TreeMap, not in
		// the order PlatformApi sends them.
		awaitRequest("/login/user {channel=ch, gameId=1001, userId=u2}");
	}

	@Test
	public void showLoginSuccessGetsTheSessionAndReportsTheUser() throws Exception {
		LoginHelper.showLoginSuccess(activity, "u3", "name3", "ch", result);
		assertSession(result.await(), "u3");
		awaitRequest("/login/user {channel=ch, gameId=1001, userId=u3}");
	}

	@Test
	public void qqLoginGetsTheSessionAndReportsTheQqUser() throws Exception {
		QQuserInfo qq = new QQuserInfo();
		qq.openid = "qq1";
		LoginHelper.showLoginSuccessQq(activity, qq, "token1", "ch", result);
		assertSession(result.await(), "qq1");
		awaitRequest("/login/qquser {channel=ch, gameId=1001, openid=qq1, token=token1}");
	}

	@Test
	public void uncaughtExceptionIsReportedThenHandedOn() throws Exception {
		final Throwable[] handedOn = new Throwable[1];
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// Order matters: CrashReporter's constructor captures the current default, so this
		// recorder must be installed first to become the handler it chains to.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
		Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(activity));
		try {
			Thread crash = new Thread(() -> {
				throw new IllegalStateException("boom");
			});
			crash.start();
			// The uncaught handler runs on the crashing thread before that thread ends, so
			// handedOn is already set once join returns.
			crash.join();
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
		assertEquals("boom", handedOn[0].getMessage());
		// The server escapes newlines in its log line, so the whole trace sits on one line and its
		// first line can be matched.
		awaitRequest("java.lang.IllegalStateException: boom");
	}

	@Test
	public void channelVersionsAreKeptAsText() {
		assertEquals("3.0.7.o", CommonsdkVersionName.JINLI_VersionName);
		assertEquals("1.0.3_112", CommonsdkVersionName.Sina_VersionName);
		assertEquals("20150812", CommonsdkVersionName.ShouYouBang_versionName);
	}
}
