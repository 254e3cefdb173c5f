/*
 * Reads a response that carries a string data value, with errorCode kept as text. parse fills the
 * code, data and message from JSON text but never touches success, which stays true unless
 * setSuccess changes it.
 */
package com.dralelin.community.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TextDataResult implements Serializable{

    private String errorCode;
    private String data;
    private String errorMsg;
    private boolean success = true;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public static TextDataResult parse(String result) throws JSONException{
        TextDataResult model = new TextDataResult();
        JSONObject json = new JSONObject(result);
        // Kept as text, so a numeric 1000 in JSON becomes "1000" and any comparison must use
        // strings.
        model.setErrorCode(json.optString("errorCode"));
        model.setData(json.optString("data"));
        model.setErrorMsg(json.optString("errorMsg"));
        return model;
    }
}
