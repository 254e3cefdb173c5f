/*
 * Extracts a login id from a reply where errorCode 0 means success and the id sits under "data";
 * on failure the server's errorMsg is kept instead.
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginIdResponse{
    private String loginId;
    private boolean success;
    private String errorMessage;
    private int errorCode;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public LoginIdResponse(){
    }

    public LoginIdResponse(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            errorCode = json.optInt("errorCode");
            // Fetched before the code check, but it is only used in the success branch.
            JSONObject d = json.optJSONObject("data");
            if (errorCode == 0) {
                success = true;
                // An absent loginId key yields "" from optString.
                loginId = d.optString("loginId");
            } else {
                success = false;
                errorMessage = json.optString("errorMsg");
            }

        } catch (JSONException e) {
            // On malformed JSON, errorMessage stays null.
            success = false;
        }
    }
}
