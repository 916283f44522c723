/*
 * Posts the user id, channel and game id to the platform's user path when run; it blocks and drops
 * the answer.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;

import cn.draritro.commonsdk.api.PlatformApi;

//发送玩家信息到平台
class UserReportTask implements Runnable {
	final Activity activity;
	final String userId;
	final String channelId;

	UserReportTask(Activity activity, String userId, String channelId) {
		this.activity = activity;
		this.userId = userId;
		this.channelId = channelId;
	}

	@Override
	public void run() {
		PlatformApi.get(this.activity).sendUser(this.userId, this.channelId);
	}
}
