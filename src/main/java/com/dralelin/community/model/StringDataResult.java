/*
 * Reads a response whose data is a single string, along with an int error code and a message.
 * parse sets the code, data and message but leaves success at its default of true, so callers
 * judge the outcome by getErrorCode.
 */
package com.dralelin.community.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class StringDataResult implements Serializable{

    private int errorCode;
    private String data;
    private String errorMsg;
    private boolean success = true;

    public StringDataResult() {
    }

    public StringDataResult(boolean success){
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public static StringDataResult parse(String result)throws JSONException {
        StringDataResult model = new StringDataResult();
        JSONObject json = new JSONObject(result);
        // optInt gives 0 for a missing or non-numeric errorCode.
        model.setErrorCode(json.optInt("errorCode"));
        // data has no getter here; optString turns a missing key into "".
        model.setData(json.optString("data"));
        model.setErrorMsg(json.optString("errorMsg"));
        return model;
    }
}
