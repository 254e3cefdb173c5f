/*
 * Parses a JSON reply holding one ECG measurement. Success means errorCode 1000; the values then
 * come from the nested data object, and the detail array is reduced to a list of per-entry heart
 * rates. The caller supplies index, which is stored only on success.
 */
package com.dralelin.community.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcgResult {
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private String ownerId;
    private int ecgScore;
    private String launchDateTime;
    private int index, breathRate, heartRate, count;
    private List heartRates;
    private String ecgWaveImgUrl;

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getEcgScore() {
        return ecgScore;
    }

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public int getIndex() {
        return index;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getBreathRate() {
        return breathRate;
    }

    public EcgResult() {
    }

    public EcgResult(String json, int index) {
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            errorMsg=_json.optString("errorMsg");
            if(errorCode != 1000) {
                this.success = false;
            } else {
                this.success = true;
                this.index = index;
                JSONObject data = _json.optJSONObject("data");
                ownerId = data.optString("ownerId");
                ecgScore = data.optInt("ecgScore");
                launchDateTime = data.optString("launchDateTime");
                breathRate = data.optInt("breathRate");
                heartRate = data.optInt("heartRate");
                count = data.optInt("count");
                ecgWaveImgUrl = data.optString("ecgWaveImgUrl");
                JSONArray details = data.optJSONArray("detail");
                // A raw List of autoboxed Integer values, built locally and assigned only when
                // complete, so heartRates stays null if an entry throws JSONException partway.
                List _heartRates = new ArrayList();
                // A missing or empty detail array gives an empty list and returns early, skipping
                // the loop.
                if(details == null ||details.length() ==0){
                    this.heartRates = _heartRates;
                    return;
                }
                for (int i = 0;i < details.length();i++){
                    // Entries lacking heartRate add 0; for example detail [{"heartRate":72},{}]
                    // yields [72, 0].
                    _heartRates.add(details.getJSONObject(i).optInt("heartRate"));
                }
                this.heartRates = _heartRates;
            }
        } catch (JSONException e) {
            this.success = false;
        }
    }
}
