/*
 * Wraps a server reply to a comment request: an error code plus one Comment parsed from the data
 * key.
 */
package com.dralelin.community.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentResult implements Serializable {

    private static final String TAG = CommentResult.class.getCanonicalName();

    public CommentResult() {
    }

    public CommentResult(boolean success) {
        this.success = success;
    }

    private String errorCode;
    /**
     * Starts true and is changed only by the boolean constructor; parse never sets it, so a parsed
     * result reports success whatever errorCode holds.
     */
    private boolean success = true;
    private Comment data;


    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Comment getData() {
        return data;
    }

    public void setData(Comment data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }


    /**
     * Throws JSONException when the string is not a JSON object; the data object is handed
     * straight to Comment.parse.
     */
    public static CommentResult parse(String json) throws JSONException {
        CommentResult result = new CommentResult();
        JSONObject object = new JSONObject(json);
        result.setErrorCode(object.optString("errorCode"));
        result.setData(Comment.parse(object.optJSONObject("data")));
        return result;
    }


}
