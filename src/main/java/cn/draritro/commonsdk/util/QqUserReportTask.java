/*
 * Posts the QQ openid, token and channel to the platform when run, and drops the answer.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.QQuserInfo;

//发送QQ玩家信息和token到平台
class QqUserReportTask implements Runnable {
	final QQuserInfo userInfo;
	final String channelId;
	final Activity activity;
	final String token;

	QqUserReportTask(QQuserInfo userInfo, String channelId, Activity activity, String token) {
		this.userInfo = userInfo;
		this.channelId = channelId;
		this.activity = activity;
		this.token = token;
	}

	@Override
	public void run() {
		// openid is read here, at run time, so any change made to the QQuserInfo after
		// construction is what gets sent.
		PlatformApi.get(this.activity).sendQqUser(this.userInfo.openid, this.token, this.channelId);
	}
}
