/*
 * Holds an error code and message read from a JSON reply, plus a valid flag that parsing never
 * touches. fromJson leaves valid true, while the ErrorInfo(boolean) constructor can mark an
 * instance invalid.
 */
package com.dralelin.community.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorInfo implements Serializable{
    /**
     * errorCode : 0
     * errorMsg : string
     */

    private int errorCode;
    private String errorMsg;
    private boolean valid = true;

    public ErrorInfo() {
    }

    public ErrorInfo(boolean valid) {
        this.valid = valid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Missing keys give errorCode 0 and an empty errorMsg; malformed text throws JSONException to
     * the caller instead of being caught.
     */
    public static ErrorInfo fromJson(String json) throws JSONException{
        ErrorInfo rs = new ErrorInfo();
        JSONObject _json = new JSONObject(json);
        rs.setErrorCode(_json.optInt("errorCode"));
        rs.setErrorMsg(_json.optString("errorMsg"));
        return rs;
    }
}
