/*
 * Parses a JSON reply whose success code depends on the caller-supplied type, keeping data as a
 * raw string on success and errorMsg on failure.
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedResult {
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private String data;
    private int type;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public TypedResult() {
    }

    public TypedResult(String json, int type) {
        try {
            JSONObject _json = new JSONObject(json);
            // Set only after the text parses as JSON, so after a parse error getType returns 0.
            this.type = type;
            // A missing errorCode reads as 0, which means failure for the four listed types but
            // success for every other type.
            errorCode=_json.optInt("errorCode");
            // these types report success with 1000, all others with 0
            if(type == 1 || type == 3 || type == 6 || type == 5) {
                if(errorCode != 1000){
                    this.success = false;
                    errorMsg=_json.optString("errorMsg");
                } else {
                    this.success = true;
                    this.data = _json.optString("data");
                }
            } else {
                if(errorCode != 0) {
                    this.success = false;
                    errorMsg=_json.optString("errorMsg");
                } else {
                    this.success = true;
                    this.data = _json.optString("data");
                }
            }
        } catch (JSONException e) {
            this.success = false;
            // On invalid JSON, data stays null and errorMsg gets a fixed message instead of one
            // from the reply.
            this.errorMsg = "解析数据异常";
        }
    }
}
