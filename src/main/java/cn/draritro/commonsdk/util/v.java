package cn.draritro.commonsdk.util;

import android.app.Activity;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.QQuserInfo;

//发送QQ玩家信息和token到平台
class v implements Runnable {
	final QQuserInfo userInfo;
	final String channelId;
	final Activity activity;
	final String token;

	v(QQuserInfo paramUserInfo, String paramChannelId, Activity paramActivity, String paramToken) {
		this.userInfo = paramUserInfo;
		this.channelId = paramChannelId;
		this.activity = paramActivity;
		this.token = paramToken;
	}

	@Override
	public void run() {
		PlatformApi.get(this.activity).sendQqUser(this.userInfo.openid, this.token, this.channelId);
	}
}
