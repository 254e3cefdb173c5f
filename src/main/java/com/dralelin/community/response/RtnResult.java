/*
 * Reads the rtn string from a reply's nested jsonData object; the valid flag starts true and
 * fromJson leaves it unchanged, so only setValid clears it.
 */
package com.dralelin.community.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RtnResult implements Serializable {
    private String result;
    private boolean valid = true;

    public void setResult(String result) {
        this.result = result;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Malformed JSON throws JSONException to the caller.
     */
    public static RtnResult fromJson(String json) throws JSONException{
        RtnResult rs = new RtnResult();
        JSONObject _json = new JSONObject(json);
        _json = _json.optJSONObject("jsonData");
        rs.setResult(_json.optString("rtn"));
        return rs;
    }
}
