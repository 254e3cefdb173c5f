/*
 * Turns a comment list response into an object: parse reads the JSON text once, taking the error
 * code from the top level and the comment list and count from the nested data object, and replaces
 * each missing part with an empty value instead of failing.
 */
package com.dralelin.community.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论列表结果
 */
public class CommentListResult implements Serializable {

    public CommentListResult() {
    }

    public CommentListResult(boolean success) {
        this.success = success;
    }

    private String errorCode;
    /**
     * Starts true; parse and the no-argument constructor leave it so, and only the boolean
     * constructor changes it.
     */
    private boolean success = true;
    private List<Comment> list;
    private String count;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public List<Comment> getList() {
        return list;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public static CommentListResult parse(String json) throws JSONException {
        CommentListResult result = new CommentListResult();
        JSONObject object = new JSONObject(json);
        result.setErrorCode(object.optString("errorCode"));
        JSONObject jsonAll = object.optJSONObject("data");
        // A missing data object becomes an empty one, so the reads below give an empty comment
        // list and an empty count.
        if (jsonAll == null) {
            jsonAll = new JSONObject();
        }
        JSONArray jsonArray = jsonAll.optJSONArray("list");
        result.setList(Comment.parseList(jsonArray == null ? new JSONArray() : jsonArray));
        result.setCount(jsonAll.optString("count"));

        return result;
    }


}
