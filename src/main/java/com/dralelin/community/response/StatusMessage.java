package com.dralelin.community.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusMessage implements Serializable {

	private String code;
	private String message;
	private boolean success = true;

	public StatusMessage(){
	}

	public StatusMessage(boolean success) {
		this.success = success;
	}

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


	public static StatusMessage parseStatus(String data) throws JSONException {
		StatusMessage info = new StatusMessage();
		JSONObject obj = new JSONObject(data);
		info.setCode(obj.optString("errorCode"));
		info.setMessage(obj.optString("errorMsg"));
		return info;
	}


}
