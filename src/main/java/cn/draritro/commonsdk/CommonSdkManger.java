/*
 * Holds a lazily created process-wide instance whose one method reads the platform channel id from
 * the app's manifest meta-data.
 */
package cn.draritro.commonsdk;

import android.app.Activity;

import cn.draritro.commonsdk.util.PhoneInfoUtil;

public class CommonSdkManger {
	private static CommonSdkManger instance;

	public static synchronized CommonSdkManger getInstance() {
		if (instance == null) {
			instance = new CommonSdkManger();
		}
		return instance;
	}

	//平台渠道号，配置在AndroidManifest的meta-data里
	public String getPlatformChanleId(Activity activity) {
		// Gives "" when the key is missing.
		return PhoneInfoUtil.getMetaData(activity, "COMMONSDK_PLATFORM_CHANLE_ID");
	}
}
