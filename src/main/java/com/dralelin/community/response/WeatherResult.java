/*
 * Parses a JSON reply with the current weather for a city. errorCode 1000 marks success, and then
 * the nested data object supplies group ids, a picture type number, the weather text, temperature
 * and city; otherwise success stays false and the fields keep their defaults.
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherResult {
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private String groupId;
    private String gId;
    private int weatherPictureType;
    private String weather;
    /**
     * temperature is held as text, exactly as optString renders it, not as a number.
     */
    private String temperature;
    private String city;

    public int getWeatherPictureType() {
        return weatherPictureType;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getCity() {
        return city;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public WeatherResult() {
    }

    public WeatherResult(String json) {
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            // errorMsg is read before the code check, so it is set on failure too.
            errorMsg=_json.optString("errorMsg");
            if(errorCode != 1000) {
                this.success = false;
            } else {
                this.success = true;
                JSONObject data = _json.optJSONObject("data");
                groupId = data.optString("groupId");
                gId = data.optString("gId");
                // weatherPictureType defaults to 0 when the key is missing.
                weatherPictureType = data.optInt("weatherPictureType");
                weather = data.optString("weather");
                temperature = data.optString("temperature");
                city = data.optString("city");
            }
        } catch (JSONException e) {
            this.success = false;
        }
    }
}
