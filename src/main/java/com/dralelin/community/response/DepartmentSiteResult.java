/*
 * Parses a JSON reply carrying two category lists, department and site, each entry converted by
 * Category.fromJson from its string form. Only errorCode 0 counts as success; the two arrays are
 * then read in turn, so a malformed site entry sets success false while departments stay filled.
 */
package com.dralelin.community.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dralelin.community.model.Category;

public class DepartmentSiteResult implements Serializable{
    private boolean success;
    private int errorCode;
    private String tag;
    /**
     * Both lists stay null after a failing errorCode, and each becomes an empty list when its
     * array is absent from a successful reply.
     */
    private List departments;
    private List sites;

    public DepartmentSiteResult() {
    }

    public DepartmentSiteResult(String json)
    {
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            if(errorCode != 0) {
                this.success = false;
            } else {
                this.success = true;
                JSONArray departments = _json.optJSONArray("department");
                this.departments = new ArrayList();
                if (departments != null){
                    for (int i =0;i < departments.length();i++){
                        // A non-object entry makes getJSONObject throw JSONException, which the
                        // catch below turns into success false.
                        this.departments.add(Category.fromJson(departments.getJSONObject(i).toString()));
                    }
                }
                JSONArray sites = _json.optJSONArray("site");
                this.sites = new ArrayList();
                if (sites != null){
                    for (int i =0;i < sites.length();i++){
                        this.sites.add(Category.fromJson(sites.getJSONObject(i).toString()));
                    }
                }
            }
        } catch (JSONException e) {
            this.success = false;
        }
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

    public List getDepartments() {
        return departments;
    }

    public List getSites() {
        return sites;
    }
}
