/*
 * Reads errorCode and errorMsg from a JSON reply, keeping the code as text.
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorStrings {
    /**
     * errorCode : 0
     * errorMsg : string
     */

    private String errorCode;
    private String errorMsg;

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public static ErrorStrings fromJson(String json) throws JSONException{
        ErrorStrings rs = new ErrorStrings();
        JSONObject _json = new JSONObject(json);
        // optString converts a numeric code to its text, so 1000 becomes "1000"; a missing key
        // gives an empty string, and malformed JSON throws to the caller.
        rs.setErrorCode(_json.optString("errorCode"));
        rs.setErrorMsg(_json.optString("errorMsg"));
        return rs;
    }
}
