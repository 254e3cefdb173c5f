/*
 * Wraps a JSON reply in which errorCode 0 means success, keeping the raw data string and the
 * caller's request id; tag is set only afterwards, through setTag.
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class TaggedResponse {
    private boolean success;
    private int errorCode;
    private String data;
    private String tag;
    private String requestId;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public TaggedResponse() {
    }

    public TaggedResponse(String json, String requestId) {
        try {
            JSONObject _json = new JSONObject(json);
            this.requestId = requestId;
            errorCode=_json.optInt("errorCode");
            // optInt returns 0 for a missing errorCode, so a reply lacking that key is treated as
            // success.
            if(errorCode != 0) {
                this.success = false;
            } else {
                this.success = true;
                this.data = _json.optString("data");
            }
        } catch (JSONException e) {
            this.success = false;
        }
    }

}
