/*
 * Turns a channel login into this platform's login result. Each entry point stores the activity,
 * channel and callback in static fields and fills the shared CommonBackLoginInfo singleton. It
 * then queues a TokenRequestTask, whose answer comes back through the new helper's handler. A
 * user-report thread is started at the same time as the token request, so there is no order
 * between the two. chargeFinish maps a channel payment code to a charge result.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.QQuserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHelper {
	/**
	 * These static fields are shared by every helper, and each login entry overwrites them, so the
	 * most recent call wins.
	 */
	public static Activity activity;
	public static String channel;
	public static CommonSdkCallBack callBack;

	//从渠道直接返回登录结果
	public static void finishLogin(Activity activity, CommonSdkCallBack callBack, int code) {
		// The singleton keeps fields from earlier logins. Here only the timestamp and status
		// change, so userId and userName remain whatever a previous call set.
		CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		info.timestamp = System.currentTimeMillis() + "";
		info.statusCode = code;
		//执行登陆回调
		callBack.loginOnFinish(info.toString(), info.statusCode);
	}
	public static void login(final Activity activity, CommonBackLoginInfo loginInfo, String channel, CommonSdkCallBack callBack) {
		LoginHelper.activity = activity;
		LoginHelper.channel = channel;
		LoginHelper.callBack = callBack;
		// A fresh helper is created for each request, so its own handler receives the token
		// answer.
		new LoginHelper().requestToken(activity, channel, loginInfo, callBack);
		if (!TextUtils.isEmpty(loginInfo.userId)) {
			// This thread runs alongside the queued token task, and nothing orders the two.
			runUserTask(activity, loginInfo.userId, channel);
		}
	}

	protected static void runQqTask(final Activity activity, 
			final QQuserInfo loginInfo, 
			final String token, final String channelId) {
		// This runs on a new thread of its own rather than through TaskQueue.
		new Thread(new QqUserReportTask(loginInfo, channelId, activity, token)).start();
	}
	public static void showLoginSuccessQq(final Activity activity, QQuserInfo loginInfo, String token, String channel, CommonSdkCallBack callBack) {
		LoginHelper.activity = activity;
		LoginHelper.channel = channel;
		LoginHelper.callBack = callBack;
		LogUtil.log("ShowLoginSucess uid" + loginInfo.openid);
		CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		info.userId = loginInfo.openid;
		info.userName = "";
		info.statusCode = 0;
		info.timestamp = System.currentTimeMillis() + "";

		// If the openid is empty, the callback fires at once with status 0 and no token is
		// requested.
		if (TextUtils.isEmpty(info.userId)) {
			//用户ID为空
			callBack.loginOnFinish(info.toString(), info.statusCode);
		} else { 
			
			new LoginHelper().requestToken(activity, channel, info, callBack);
			if (!TextUtils.isEmpty(info.userId)) {
				runQqTask(activity, loginInfo, token, channel);
			}
		}
		
	}
	private void requestToken(final Activity activity, final String channel, final CommonBackLoginInfo loginInfo, final CommonSdkCallBack callBack) {
			// The loginInfo and callBack arguments are not passed on. The task takes only this
			// helper, the activity and the channel.
			TaskQueue.getInstance().execute(new TokenRequestTask(this, activity, channel));
	}

	//发送玩家信息到平台
	protected static void runUserTask(Activity activity, String userId, String channelId) {
		new Thread(new UserReportTask(activity, userId, channelId)).start();
	}

	public static void showLoginSuccess(final Activity activity, String userId, String userName, String channel, CommonSdkCallBack callBack) {
		LoginHelper.activity = activity;
		LoginHelper.channel = channel;
		LoginHelper.callBack = callBack;
		LogUtil.log("ShowLoginSucess uid" + userId);
		CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		info.userId = userId;
		info.userName = userName;
		info.statusCode = 0;
		info.timestamp = System.currentTimeMillis() + "";
		// Only this entry point resets isChangeUser, so the other paths keep the value the
		// singleton last held.
		info.isChangeUser = false;

		new LoginHelper().requestToken(activity, channel, info, callBack);
		if (!TextUtils.isEmpty(info.userId)) {
			runUserTask(activity, userId, channel);
		}
	}

	//充值完成
	public static void chargeFinish(CommonSdkCallBack callBack, int code){
		CommonBackChargeInfo info = new CommonBackChargeInfo();
		// A code of 0 gives status 0. Any other code, for example 1 or -1, gives -2.
		if (code == 0) {
			info.statusCode = 0;
			info.desc = "充值流程完成";
		} else {
			info.statusCode = -2;
			info.desc = "充值流程未完成";
		}
		// With a null callback, the result is dropped.
		if (callBack != null)
		callBack.chargeOnFinish(info.toString(), info.statusCode);
	}

	//登录回调
	Handler handler = new LoginHandler(this);

	//从渠道获取到自己平台的token后，回调登录结果
	static void deliverLogin(Activity activity, String userId, String userName, CommonSdkCallBack callBack) {
		CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();

		info.userId = userId;
		info.userName = userName;
		info.statusCode = 0;
		info.timestamp = System.currentTimeMillis() + "";

		//设置platchapnelId
		CommonSdkManger sdk = CommonSdkManger.getInstance();
		info.platformChanleId = sdk.getPlatformChanleId(activity);

		LogUtil.log(info.toString());


		//执行登陆回调
		if (!info.hasCheck) {
			callBack.loginOnFinish(info.toString(), info.statusCode);
		} else {
			try {
				JSONObject loginObject = new JSONObject(info.toString());

				//设置sessionId
				loginObject.put("data", info.getSessionData());

				//执行登陆回调
				callBack.loginOnFinish(loginObject.toString(), info.statusCode);
			} catch (JSONException e) {
				// When JSON handling fails, only the stack trace is printed and the callback is
				// never invoked.
				e.printStackTrace();
			}
		}
	}
}
