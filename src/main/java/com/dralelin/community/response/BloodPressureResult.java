/*
 * Turns a JSON reply holding a blood pressure reading into a result object: the constructor parses
 * the whole string once and the getters only read what it stored. An errorCode of exactly 1000
 * marks success, and only then are the reading's values copied out of the nested data object. Any
 * other code, or a JSONException, leaves success false with the reading fields at their defaults.
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class BloodPressureResult {
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private String ownerId;
    private int nibpScore;
    private String launchDateTime;
    private int shrinkVal;
    private int diastolicVal;

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getNibpScore() {
        return nibpScore;
    }

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public int getDiastolicVal() {
        return diastolicVal;
    }

    public int getShrinkVal() {
        return shrinkVal;
    }

    public BloodPressureResult() {
    }

    public BloodPressureResult(String json) {
        try {
            JSONObject _json = new JSONObject(json);
            // optInt yields 0 when errorCode is absent, which counts as failure here.
            errorCode=_json.optInt("errorCode");
            errorMsg=_json.optString("errorMsg");
            if(errorCode != 1000) {
                this.success = false;
            } else {
                this.success = true;
                JSONObject data = _json.optJSONObject("data");
                ownerId = data.optString("ownerId");
                nibpScore = data.optInt("nibpScore");
                launchDateTime = data.optString("launchDateTime");
                shrinkVal = data.optInt("shrinkVal");
                diastolicVal = data.optInt("diastolicVal");
            }
        } catch (JSONException e) {
            this.success = false;
        }
    }
}
