/*
 * Parses a JSON reply holding a heart rate measurement together with its per-sample rates. Success
 * requires errorCode 1000; the summary values are then read from the nested data object and the
 * detail array is reduced to a list of each entry's heartRate value, in array order.
 */
package com.dralelin.community.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeartRateResult {
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private String ownerId;
    private int ecgScore;
    private String launchDateTime;
    private int breathRate, heartRate, count;
    /**
     * Raw List of Integer values; null on failure, and empty when detail is absent or empty.
     */
    private List heartRates;

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getEcgScore() {
        return ecgScore;
    }

    public List getHeartRates() {
        return heartRates;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public HeartRateResult() {
    }

    public HeartRateResult(String json) {
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            errorMsg=_json.optString("errorMsg");
            if(errorCode != 1000) {
                this.success = false;
            } else {
                this.success = true;
                JSONObject data = _json.optJSONObject("data");
                ownerId = data.optString("ownerId");
                heartRate = data.optInt("heartRate");
                breathRate = data.optInt("breathRate");
                count = data.optInt("count");
                ecgScore = data.optInt("ecgScore");
                launchDateTime = data.optString("launchDateTime");
                JSONArray details = data.optJSONArray("detail");
                // Filled locally and assigned only at the end, so an exception inside the loop
                // leaves heartRates null.
                List _heartRates = new ArrayList();
                if(details == null ||details.length() ==0){
                    this.heartRates = _heartRates;
                    return;
                }
                for (int i = 0;i < details.length();i++){
                    // An entry without heartRate contributes 0; detail
                    // [{"heartRate":80},{"heartRate":82}] gives [80, 82].
                    _heartRates.add(details.getJSONObject(i).optInt("heartRate"));
                }
                this.heartRates = _heartRates;
            }
        } catch (JSONException e) {
            this.success = false;
        }
    }
}
