/*
 * Parses a JSON reply about one glucose reading into read-only fields, treating errorCode 1000 as
 * success. The constructor is the only place this state is filled, so callers check isSuccess
 * before reading the reading fields.
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class GlucoseResult {
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private String ownerId;
    private int gluScore;
    private String launchDateTime;
    private int gluType;
    private float gluValue;

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getGluScore() {
        return gluScore;
    }

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public float getGluValue() {
        return gluValue;
    }

    public int getGluType() {
        return gluType;
    }

    public GlucoseResult() {
    }

    public GlucoseResult(String json) {
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            errorMsg=_json.optString("errorMsg");
            // optInt yields 0 when errorCode is absent, so a reply without that key counts as a
            // failure.
            if(errorCode != 1000) {
                this.success = false;
            } else {
                this.success = true;
                JSONObject data = _json.optJSONObject("data");
                ownerId = data.optString("ownerId");
                gluScore = data.optInt("gluScore");
                launchDateTime = data.optString("launchDateTime");
                gluType = data.optInt("gluType");
                // optString gives an empty string for a missing gluValue, which parseFloat
                // rejects; the catch below then turns success back to false, even though the
                // earlier fields are already set.
                gluValue = Float.parseFloat(data.optString("gluValue"));
            }
        } catch (JSONException | NumberFormatException e) {
            this.success = false;
            errorMsg = "";
        }
    }
}
