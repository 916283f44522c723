import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.QQuserInfo;
import cn.draritro.commonsdk.util.LoginHelper;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	final Result result = new Result();

	// What the game's callBack got.
	static class Result implements CommonSdkCallBack {
		volatile String text;
		volatile int code;

		@Override
		public void loginOnFinish(String text, int code) {
			this.code = code;
			this.text = text;
		}

		@Override
		public void chargeOnFinish(String text, int code) {
			loginOnFinish(text, code);
		}

		// Runs the main looper until the login result has come back from the background.
		JSONObject await() throws Exception {
			for (int i = 0; i < 200 && text == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			return new JSONObject(text);
		}
	}

	static void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@Test
	public void finishLoginHandsOnTheChannelsCode() throws Exception {
		LoginHelper.finishLogin(activity, result, 7);
		assertEquals(7, result.code);
		assertEquals(7, new JSONObject(result.text).getInt("statusCode"));
	}

	@Test
	public void chargeFinishGivesZeroOrMinusTwo() throws Exception {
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
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		proxyTo(closed.getLocalPort());
		LoginHelper.showLoginSuccess(activity, "u1", "name1", "ch", result);
		JSONObject login = result.await();
		assertEquals("u1", login.getString("userId"));
		assertEquals("27", login.getString("platformChanleId"));
		assertFalse(login.has("data"));
	}
}
