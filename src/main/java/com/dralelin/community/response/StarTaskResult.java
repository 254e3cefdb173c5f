/*
 * Parses a JSON reply describing a star task summary and its task list. errorCode 1000 marks
 * success, after which ids, vipType, allState and the target and finished star counts are read
 * from the nested data object as integers, and the detail array is turned into HealthTask entries
 * by HealthTask.parseList.
 */
package com.dralelin.community.response;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.dralelin.community.model.HealthTask;

public class StarTaskResult implements Serializable {
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private int ownerId;
    private int gId;
    private int vipType;
    private int allState;
    private int targetStar;
    private int finishStar;
    private List detail;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getAllState() {
        return allState;
    }

    public List getDetail() {
        return detail;
    }

    public StarTaskResult() {
    }

    public StarTaskResult(String json) {
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            // errorMsg is captured before the code check, so it is kept for both outcomes.
            errorMsg=_json.optString("errorMsg");
            if(errorCode != 1000) {
                this.success = false;
            } else {
                this.success = true;
                JSONObject data = _json.optJSONObject("data");
                ownerId = data.optInt("ownerId");
                gId = data.optInt("gId");
                vipType = data.optInt("vipType");
                allState = data.optInt("allState");
                targetStar = data.optInt("targetStar");
                finishStar = data.optInt("finishStar");
                // parseList is called on a fresh HealthTask with whatever optJSONArray returns,
                // which is null when detail is missing or not an array.
                detail = new HealthTask().parseList(data.optJSONArray("detail"));
            }
        } catch (JSONException e) {
            this.success = false;
        }
    }
}
