package com.dralelin.community.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusInfo implements Serializable {

	private String code;
	private String message;
	private boolean success = true;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public static StatusInfo parseStatus(String data) throws JSONException {
		StatusInfo info = new StatusInfo();
		JSONObject obj = new JSONObject(data);
		info.setCode(obj.optString("errorCode"));
		info.setMessage(obj.optString("errorMsg"));
		return info;
	}
}
