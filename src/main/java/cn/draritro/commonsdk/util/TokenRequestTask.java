/*
 * Runnable that waits briefly, asks PlatformApi for a token for the channel, game id and game
 * version, then passes the answer to the helper's handler.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;

import cn.draritro.commonsdk.api.PlatformApi;

class TokenRequestTask implements Runnable {
	final LoginHelper helper;
	final Activity activity;
	final String channel;
	TokenRequestTask(LoginHelper helper, Activity activity, String channel) {
		this.helper = helper;
		this.activity = activity;
		this.channel = channel;
	}

	@Override
	public void run() {
		try {
			// If the sleep is interrupted, the trace is printed and the request still goes ahead.
			Thread.sleep(50L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		String answer = PlatformApi.get(this.activity).requestToken(this.channel, PhoneInfoUtil.getGameId(this.activity), PhoneInfoUtil.getGameVersion(this.activity));
		// Message code 0 carries the raw answer, which may be null.
		this.helper.handler.obtainMessage(0, answer).sendToTarget();
	}
}
