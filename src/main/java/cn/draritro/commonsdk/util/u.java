package cn.draritro.commonsdk.util;

import android.app.Activity;

import cn.draritro.commonsdk.api.PlatformApi;

//发送玩家信息到平台
class u implements Runnable {
	final Activity activity;
	final String userId;
	final String channelId;

	u(Activity paramActivity, String paramUserId, String paramChannelId) {
		this.activity = paramActivity;
		this.userId = paramUserId;
		this.channelId = paramChannelId;
	}

	@Override
	public void run() {
		PlatformApi.get(this.activity).sendUser(this.userId, this.channelId);
	}
}
