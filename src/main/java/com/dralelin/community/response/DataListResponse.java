package com.dralelin.community.response;

import java.util.List;

import com.dralelin.community.model.Location;

import org.json.JSONException;
import org.json.JSONObject;

public class DataListResponse {

	private boolean success;
	private String errorMessage;
	private List data;

	public boolean getSuccess() {
		return success;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public List getData() {
		return data;
	}
	
    public DataListResponse(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr).optJSONObject("jsonData");
            int errorCode = json.optInt("errorCode");
            if (errorCode == 0) {
                success = true;
                data = Location.parseList(json.optJSONArray("data"));
            } else {
                success = false;
                errorMessage = json.optString("errorMsg");
            }
        } catch (JSONException e) {
            success = false;
        }
    }
}
