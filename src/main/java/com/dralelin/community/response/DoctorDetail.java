/*
 * Parses a JSON reply describing one doctor: profile text, ratings, community placement and a list
 * of consultation items. An errorCode of 0 marks success, and only then are the string fields read
 * from the top level of the reply and the consults array converted entry by entry with
 * ConsultItem.fromJson. Any other code, or a JSONException, gives success false; since the string
 * fields are read before the consults array, they stay filled even when a consult entry fails and
 * success is reset.
 */
package com.dralelin.community.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dralelin.community.model.ConsultItem;

public class DoctorDetail {
    private boolean success;
    private int errorCode;
    private String tag;
    private String belongHospital;
    private String comments;
    private String departmentHospital;
    private String doctorName;
    private String goodDescribe;
    private String headPic;                              // 医生头像
    private String illnessName;
    private String introduce;
    private String subscribe;
    private String satisfaction;
    private String isFollowed;
    private String jobTitle;
    private String communitySite;
    private String communityDepartment;
    private String communityTitle;
    /**
     * Null until errorCode 0 is seen; afterwards an empty list when consults is absent.
     */
    private List consultations;

    public DoctorDetail() {
    }

    public DoctorDetail(String json) {
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            if(errorCode != 0) {
                this.success = false;
            } else {
                this.success = true;
                // optString gives an empty string for a missing key, so absent profile fields read
                // as "" rather than null.
                belongHospital = _json.optString("belongHospital");
                comments = _json.optString("comments");
                departmentHospital = _json.optString("departmentHospital");
                doctorName = _json.optString("doctorName");
                goodDescribe = _json.optString("goodDescribe");
                illnessName = _json.optString("illnessName");
                introduce = _json.optString("introduce");
                headPic = _json.optString("headPic");
                // optString turns numbers or booleans into their text, so subscribe, satisfaction
                // and isFollowed are kept as strings whatever type the reply uses.
                subscribe = _json.optString("subscribe");
                satisfaction = _json.optString("satisfaction");
                isFollowed = _json.optString("isFollowed");
                jobTitle = _json.optString("jobTitle");
                communitySite = _json.optString("communitySite");
                communityDepartment = _json.optString("communityDepartment");
                communityTitle = _json.optString("communityTitle");
                JSONArray consultations = _json.optJSONArray("consults");
                this.consultations = new ArrayList();
                if (consultations != null){
                    for (int i =0;i < consultations.length();i++){
                        // Each consult object is re-serialised to text for ConsultItem.fromJson; a
                        // non-object element throws JSONException and resets success to false.
                        this.consultations.add(ConsultItem.fromJson(consultations.getJSONObject(i).toString()));
                    }
                }
            }
        } catch (JSONException e) {
            this.success = false;
        }
    }

    public String getCommunityDepartment() {
        return communityDepartment;
    }

    public String getCommunityTitle() {
        return communityTitle;
    }

    public String getCommunitySite() {
        return communitySite;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Lets a caller set success directly, for example on an instance from the no-argument
     * constructor.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getIntroduce() {
        return introduce;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public String getGoodDescribe() {
        return goodDescribe;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getComments() {
        return comments;
    }

    public String getIllnessName() {
        return illnessName;
    }

}
