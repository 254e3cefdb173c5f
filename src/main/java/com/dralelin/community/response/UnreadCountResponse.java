package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UnreadCountResponse {
	private String errorCode;
	private String errorMessage;
	private String unreadCount;

	private static final String TAG = UnreadCountResponse.class.getCanonicalName();

	public String getUnreadCount() {
		return unreadCount;
	}

	public UnreadCountResponse(){
	}

    public UnreadCountResponse(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            errorCode = json.optString("errorCode");
            errorMessage = json.optString("errMsg");
            unreadCount = json.optString("unreadCount");
        } catch (JSONException e) {
        }
    }

}
