/*
 * Writes debug log lines under the fixed tag CommonSdk.
 */
package cn.draritro.commonsdk.util;

import android.util.Log;

//SDK日志
class LogUtil {
	static void log(String msg) {
		Log.d("CommonSdk", msg);
	}
}
