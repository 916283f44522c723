package cn.draritro.commonsdk.util;

import android.util.Log;

//SDK日志
class l {
	static void a(String msg) {
		Log.d("CommonSdk", msg);
	}
}
