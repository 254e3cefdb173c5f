package com.dralelin.community.response;

import com.dralelin.community.model.Location;

import org.json.JSONException;
import org.json.JSONObject;

public class DataResponse {

	private boolean success;
	private String errorMessage;
	private Location data;

	public boolean getSuccess() {
		return success;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public Location getData() {
		return data;
	}
	
	public DataResponse(String jsonStr) {
		try {
			JSONObject json = new JSONObject(jsonStr);
			int errorCode = json.optInt("errorCode");
			if(errorCode==1000)
			{
				success = true;
				data = Location.parse(json.optJSONObject("data"));
			}else{
				success = false;
				errorMessage = json.optString("errorMsg");
			}
		} catch (JSONException e) {
			success = false;
		}
	}
}
