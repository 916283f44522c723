/*
 * Login steps share the one instance and write its public fields. LoginHandler fills sessionData
 * and hasCheck from the token answer. toString gives the game only the first six fields as JSON.
 */
package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one login result that the SDK fills and hands to the game as JSON.
 */
public class CommonBackLoginInfo {
	private static CommonBackLoginInfo instance;

	public String userId;
	public String userName;
	public int statusCode;
	public String timestamp;
	public boolean isChangeUser;
	public String platformChanleId;
	//平台返回的token是否已校验
	public boolean hasCheck;
	//平台返回的session数据
	public String sessionData;

	private CommonBackLoginInfo() {
	}

	/**
	 * Synchronized so two first callers can't make two instances.
	 */
	public static synchronized CommonBackLoginInfo getInstance() {
		if (instance == null) {
			instance = new CommonBackLoginInfo();
		}
		return instance;
	}

	// Throws JSONException when the platform's answer is not a JSON object.
	public JSONObject getSessionData() throws JSONException {
		return new JSONObject(sessionData);
	}

	@Override
	public String toString() {
		JSONObject object = new JSONObject();
		// Null text fields are left out of the JSON, because put with null removes the key;
		// statusCode and isChangeUser always appear.
		try {
			object.put("userId", userId);
			object.put("userName", userName);
			object.put("statusCode", statusCode);
			object.put("timestamp", timestamp);
			object.put("isChangeUser", isChangeUser);
			object.put("platformChanleId", platformChanleId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}
}
