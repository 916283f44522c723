/*
 * Implemented by the game to receive login and charge results as text plus a status code.
 */
package cn.draritro.commonsdk.api;

//游戏实现的回调，接收登录和充值结果
public interface CommonSdkCallBack {
	void loginOnFinish(String result, int code);

	void chargeOnFinish(String result, int code);
}
