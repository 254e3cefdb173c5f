/*
 * Parses a JSON reply listing comments, turning each entry of commentDataList into a CommentInfo
 * through CommentInfo.parse. Here success means an errorCode of 0, and only then are count and the
 * comment list filled.
 */
package com.dralelin.community.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dralelin.community.model.CommentInfo;

public class CommentListResult implements Serializable {
    private boolean success;
    private int count;
    private int errorCode;
    private List comments;
    private String tag;

    public int getCount() {
        return count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public CommentListResult() {
    }

    public CommentListResult(String json)
    {
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            if(errorCode != 0) {
                this.success = false;
            } else {
                this.success = true;
                // count is the server's figure, not the size of the parsed list, so it may differ
                // from getComments().size().
                count = _json.optInt("count");
                JSONArray comments = _json.optJSONArray("commentDataList");
                this.comments = new ArrayList();
                if (comments != null){
                    for (int i =0;i < comments.length();i++){
                        // Each element is re-serialised to text for CommentInfo.parse; a
                        // non-object element throws JSONException, which sets success false but
                        // keeps earlier entries.
                        this.comments.add(CommentInfo.parse(comments.getJSONObject(i).toString()));
                    }
                }

            }
        } catch (JSONException e) {
            this.success = false;
        }
    }

    public List getComments() {
        return comments;
    }
}
