/*
 * Parses a temperature reading, where errorCode 1000 means success, into a score, a launch date
 * string and a float temperature taken from "data".
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class TemperatureResponse {

	private boolean success;
	private String errorMessage;
	private String ownerId;
	private int tempScore;
	private String launchDate;
	private float temp;
	private int errorCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean getSuccess() {
		return success;
	}

	public int getTempScore() {
		return tempScore;
	}

	public String getLaunchDate() {
		return launchDate;
	}

	public float getTemp() {
		return temp;
	}

	public TemperatureResponse(){
	}

	public TemperatureResponse(String jsonStr) {
		try {
			JSONObject json = new JSONObject(jsonStr);
			errorCode = json.optInt("errorCode");
			errorMessage = json.optString("errorMsg");
			// A missing errorCode reads as 0 and so counts as failure.
			if(errorCode!=1000)
			{
				success = false;
			}else{
				success = true;
				JSONObject d = json.optJSONObject("data");
				ownerId = d.optString("ownerId");
				tempScore = d.optInt("tempScore");
				launchDate = d.optString("launchDateTime");
				// temp arrives as text, for example "36.5" becomes 36.5f; a missing key gives "",
				// and parseFloat throws NumberFormatException.
				temp = Float.parseFloat(d.optString("temp"));
			}
		} catch (JSONException | NumberFormatException e) {
			// Any parse failure clears errorMessage and forces success to false, even though some
			// fields may already be set.
			success = false;
			errorMessage = "";
		}
	}
}
