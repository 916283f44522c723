/*
 * Reads what the app declares about itself, its manifest meta-data and its versionName, and gives
 * "" when the package lookup fails.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PhoneInfoUtil {

	//游戏ID，配置在AndroidManifest的meta-data里
	public static String getGameId(Context context) {
		return getMetaData(context, "COMMONSDK_GAME_ID");
	}

	//游戏版本号，即应用的versionName
	public static String getGameVersion(Context context) {
		try {
			// versionName can be null when the manifest sets none.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	// A numeric meta-data value comes back as a number, so it is turned into text. A missing
	// one gives "".
	public static String getMetaData(Context context, String name) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// metaData is null when the app declares no meta-data at all, hence the check before
			// get. A value such as 42 comes back as an Integer and is returned as "42".
			Object value = metaData == null ? null : metaData.get(name);
			return value == null ? "" : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}
}
