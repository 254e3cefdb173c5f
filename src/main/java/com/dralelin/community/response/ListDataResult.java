/*
 * Parses a JSON list reply, where errorCode 1000 means success, into a count and a record list
 * built by HealthRecord.parseRecords, which receives the caller's type unchanged.
 */
package com.dralelin.community.response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.dralelin.community.model.HealthRecord;

public class ListDataResult {
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private List data;
    private int count;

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

    public int getCount() {
        return count;
    }

    public List getData() {
        return data;
    }

    public ListDataResult() {
    }

    public ListDataResult(String json, int type) {
        try {
            // If the text is not valid JSON, the exception is swallowed, leaving success false and
            // errorMsg and data null.
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            if(errorCode == 1000) {
                this.success = true;
                // count comes straight from the reply and is not derived from the parsed list's
                // size.
                this.count = _json.optInt("count");
                this.data = HealthRecord.parseRecords(_json.optJSONArray("data"),type);
            }else {
                this.success = false;
                errorMsg=_json.optString("errorMsg");
            }
        } catch (JSONException e) {
        }
    }
}
