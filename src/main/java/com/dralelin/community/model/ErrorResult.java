/*
 * Wraps a response's errorCode and errorMsg, read from JSON text by parse. The success flag is set
 * only by the constructor, so instances built by parse always report success.
 */
package com.dralelin.community.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorResult implements Serializable{

    private int errorCode;
    private String errorMsg;
    /**
     * Defaults to true; only the boolean constructor can make it false.
     */
    private boolean success = true;

    public ErrorResult() {
    }

    public ErrorResult(boolean success){
        this.success = success;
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

    public boolean isSuccess() {
        return success;
    }

    public static ErrorResult parse(String result) throws JSONException {
        ErrorResult model = new ErrorResult();
        JSONObject json = new JSONObject(result);
        // optInt gives 0 for a missing or non-numeric errorCode.
        model.setErrorCode(json.optInt("errorCode"));
        model.setErrorMsg(json.optString("errorMsg"));
        return model;
    }

}
