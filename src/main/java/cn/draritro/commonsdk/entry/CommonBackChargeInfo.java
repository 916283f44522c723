/*
 * Charge result that toString renders as a JSON object with statusCode and desc; putting a null
 * desc drops that key.
 */
package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

//充值结果
public class CommonBackChargeInfo {
	public int statusCode;
	public String desc;

	@Override
	public String toString() {
		JSONObject object = new JSONObject();
		try {
			object.put("statusCode", statusCode);
			object.put("desc", desc);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}
}
