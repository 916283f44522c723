/*
 * Runs on the Looper of the thread that created it. It stores the token answer in the shared login
 * info and finishes login with LoginHelper's static activity and callBack.
 */
package cn.draritro.commonsdk.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

//登录回调，运行在创建它的线程上
class LoginHandler extends Handler {
	final LoginHelper helper;

	LoginHandler(LoginHelper helper) {
		this.helper = helper;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			return;
		}
		// Message 0 carries the platform's token answer, "" when the request failed.
		CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		info.sessionData = (String) msg.obj;
		// TextUtils.isEmpty treats null and "" alike, so a failed request leaves hasCheck false.
		info.hasCheck = !TextUtils.isEmpty(info.sessionData);
		LoginHelper.deliverLogin(LoginHelper.activity, info.userId, info.userName, LoginHelper.callBack);
	}
}
