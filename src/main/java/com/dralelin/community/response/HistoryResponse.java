/*
 * Parses a paged history reply into a raw List of Doctor entries, each built by Doctor.fromJson
 * from one element's JSON text, plus a server-side count. The caller's request type is stored
 * alongside so the consumer can tell which query the response answers.
 */
package com.dralelin.community.response;

import java.util.ArrayList;
import java.util.List;

import com.dralelin.community.model.Doctor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryResponse {

	private boolean success;
	private String errorMessage;
	private List list;
	private int count;
	private int errorCode;
	private int requestType;

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public List getList() {
		return list;
	}

	public int getCount() {
		return count;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public HistoryResponse(){
	}

	public HistoryResponse(String jsonStr, int requestType) {
		// Set before parsing, so requestType survives even when the JSON is malformed.
		this.requestType = requestType;
		try {
			JSONObject json = new JSONObject(jsonStr);
			errorCode = json.optInt("errorCode");
			if(errorCode==0)
			{
				success = true;
				// count comes straight from the reply and is not checked against the number of
				// entries parsed.
				count = json.optInt("count");
				// Created before the array is inspected, so a successful reply with no or empty
				// "list" gives an empty list, not null.
				list = new ArrayList();
				// This local JSONArray shadows the field; the loop reads from the local and
				// appends through this.list.
				JSONArray list = json.optJSONArray("list");
				if (list != null && list.length() > 0) {
					for (int i = 0; i < list.length(); i++) {
						this.list.add(Doctor.fromJson(list.getJSONObject(i)
								.toString()));
					}
				}
			}else{
				success = false;
				errorMessage = json.optString("errorMsg");
			}
		} catch (JSONException e) {
			success = false;
		}
	}
}
