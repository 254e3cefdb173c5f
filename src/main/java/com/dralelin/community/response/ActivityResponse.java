/*
 * Parses an activity-summary reply into flat fields that callers read through getters; the
 * no-argument constructor leaves every field at its default. Unlike most replies in this package,
 * success here is signalled by errorCode 1000 rather than 0, and the payload sits under "data".
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityResponse {

	private boolean success;
	private String errorMessage;
	private String ownerId;
	private float distance;
	private int nibpScore;
	private String launchDate;
	private float duration;
	private int isTaskToday;
	private int target;
	private int pedometer;
	private int calorie;
	private int errorCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean getSuccess() {
		return success;
	}

	public String getLaunchDate() {
		return launchDate;
	}

	public int getPedometer() {
		return pedometer;
	}

	public float getDistance() {
		return distance;
	}

	public int getCalorie() {
		return calorie;
	}

	public int getTarget() {
		return target;
	}

	public float getDuration() {
		return duration;
	}

	public ActivityResponse(){
	}

	public ActivityResponse(String jsonStr) {
		try {
			JSONObject json = new JSONObject(jsonStr);
			errorCode = json.optInt("errorCode");
			errorMessage = json.optString("errorMsg");
			// A missing errorCode reads as 0 through optInt, so it also lands in the failure
			// branch.
			if(errorCode!=1000)
			{
				success = false;
			}else{
				success = true;
				JSONObject d = json.optJSONObject("data");
				ownerId = d.optString("ownerId");
				nibpScore = d.optInt("nibpScore");
				launchDate = d.optString("launchDateTime");
				// distance and duration arrive as strings, for example "3.5" becomes 3.5f; an
				// absent key gives "" from optString, and parseFloat("") throws
				// NumberFormatException, which the catch below handles.
				distance = Float.parseFloat(d.optString("distance"));
				duration = Float.parseFloat(d.optString("duration"));
				isTaskToday = d.optInt("is_task_today");
				target = d.optInt("target");
				pedometer = d.optInt("pedometer");
				calorie=d.optInt("calorie");
			}
		} catch (JSONException | NumberFormatException e) {
			// Fields assigned before the failing step keep their values, but success is forced
			// back to false and errorMessage is blanked.
			success = false;
			errorMessage = "";
		}
	}
}
