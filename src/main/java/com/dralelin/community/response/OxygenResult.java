/*
 * Parses a JSON reply with a blood oxygen reading: saturation, pulse rate, a score and the
 * measurement time. An errorCode of 1000 marks success, and only then are those values copied from
 * the nested data object; other codes and JSONException leave success false and the numbers at 0.
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class OxygenResult {
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private int saturation;
    private int pulseRate;
    private String ownerId;
    private int spoScore;
    private String launchDateTime;

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getSpoScore() {
        return spoScore;
    }

    public int getSaturation() {
        return saturation;
    }

    public int getPulseRate() {
        return pulseRate;
    }

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public OxygenResult() {
    }

    public OxygenResult(String json) {
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            // errorMsg is read before the code is checked, so it is available for failed replies
            // as well as successful ones.
            errorMsg=_json.optString("errorMsg");
            if(errorCode != 1000) {
                this.success = false;
            } else {
                this.success = true;
                JSONObject data = _json.optJSONObject("data");
                // optInt yields 0 for a missing or non-numeric value, so a saturation of 0 can
                // mean the field was absent.
                saturation = data.optInt("saturation");
                pulseRate = data.optInt("pulseRate");
                ownerId = data.optString("ownerId");
                spoScore = data.optInt("spoScore");
                launchDateTime = data.optString("launchDateTime");
            }
        } catch (JSONException e) {
            this.success = false;
        }
    }
}
