/*
 * Parses a JSON reply whose data array holds daily schedule entries, each built by
 * DailySchedule.parse. The items are parsed before the errorCode is checked, so a reply with a
 * nonzero errorCode still carries whatever entries it listed.
 */
package com.dralelin.community.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dralelin.community.model.DailySchedule;

public class CursorListResult {
    private String cursor;
    private boolean success;
    private int errorCode;
    private List items;

    public List getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public CursorListResult() {
    }

    public CursorListResult(String json) {
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            JSONArray data = _json.optJSONArray("data");
            items = new ArrayList();
            // A missing or empty data array leaves items as an empty list rather than null.
            if(data != null && data.length() > 0){
                for(int i = 0;i < data.length();i++){
                    items.add(DailySchedule.parse(data.getJSONObject(i)));
                }
            }
            // success is true only for errorCode 0, which optInt also returns when the key is
            // missing.
            if(errorCode != 0) {
                this.success = false;
            } else {
                this.success = true;
            }
        } catch (JSONException e) {
            this.success = false;
        }
    }

}
