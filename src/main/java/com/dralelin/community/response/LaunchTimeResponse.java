/*
 * Reads a reply whose payload is nested under "jsonData" and, on errorCode 0, builds a list of
 * CountSummary records, one per element of "data", holding score, date and morning, afternoon and
 * night values. It also keeps the begin and end time strings of the range the server reported.
 */
package com.dralelin.community.response;

import java.util.ArrayList;
import java.util.List;

import com.dralelin.community.model.CountSummary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaunchTimeResponse {

	private boolean success;
	private String errorMessage;
	private String launchBeginTime;
	private String launchEndTime;
	private List records;
	private int errorCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getLaunchBeginTime() {
		return launchBeginTime;
	}

	public String getLaunchEndTime() {
		return launchEndTime;
	}

	public List getRecords() {
		return records;
	}

	public LaunchTimeResponse(){
	}

	public LaunchTimeResponse(String jsonStr, int type) {
		try {
			// getJSONObject throws when "jsonData" is absent, so a reply without it ends in the
			// catch with success false.
			JSONObject json = new JSONObject(jsonStr).getJSONObject("jsonData");
			errorCode = json.optInt("errorCode");
			if(errorCode!=0)
			{
				success = false;
				errorMessage = json.optString("errorMsg");
			}else{
				success = true;
				launchBeginTime = json.optString("launchBeginTime");
				launchEndTime = json.optString("launchEndTime");
				JSONArray list = json.optJSONArray("data");
				// records stays null when "data" is missing or empty, so callers must handle null
				// even on success.
				if (list != null && list.length() != 0) {
					List items = new ArrayList();
					CountSummary item;
					for (int i = 0; i < list.length(); i++) {
						item = new CountSummary();
						JSONObject j = list.getJSONObject(i);
						// optInt and optString fill 0 and "" for keys missing from an element.
						item.setScore(j.optInt("score"));
						item.setDate(j.optString("date"));
						item.setMorning(j.optInt("morning"));
						item.setAfternoon(j.optInt("afternoon"));
						item.setNight(j.optInt("night"));
						items.add(item);
					}
					// Assigned only after the whole loop; if getJSONObject fails on an element,
					// the catch runs and records remains null.
					records = items;
				}
			}
		} catch (JSONException e) {
			success = false;
		}
	}
}
