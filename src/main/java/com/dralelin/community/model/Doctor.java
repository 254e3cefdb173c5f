/*
 * Holds a doctor's profile fields read from a JSON object string, plus an integer type chosen by
 * the caller. fromJson is shorthand for parse with type 0. parse sets the type before reading the
 * JSON, then copies each string key into the matching field.
 */
package com.dralelin.community.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 医生信息
 */
public class Doctor {


    /**
     * 医生ID
     */
    private String id;

    /**
     * 医生title
     */
    private String title;

    //医生姓名
    private String name;
    //医生满意度
    private String satisfaction;
    //医院
    private String hospital;
    //科室
    private String department;
    // 擅长
    private String goodAt;
    // 头像
    private String face;
    // 网站
    private String site;
    // 类型，fromJson 解析时为 0
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public static Doctor fromJson(String json) throws JSONException {
        return parse(json, 0);
    }

    /**
     * type comes only from the argument, never from the JSON. A string that is not a JSON object
     * makes the JSONObject constructor throw JSONException, and no Doctor is returned.
     */
    public static Doctor parse(String json, int type) throws JSONException {
        Doctor doctor = new Doctor();
        doctor.setType(type);
        JSONObject object = new JSONObject(json);
        doctor.setSite(object.optString("site"));
        doctor.setId(object.optString("id"));
        doctor.setName(object.optString("name"));
        doctor.setTitle(object.optString("title"));
        doctor.setDepartment(object.optString("department"));
        doctor.setFace(object.optString("face"));
        // The JSON key is all-lowercase goodat while the field is goodAt. Renaming either side
        // breaks the mapping with no error, since optString returns an empty string for an absent
        // key.
        doctor.setGoodAt(object.optString("goodat"));
        doctor.setHospital(object.optString("hospital"));
        // satisfaction is kept as a string even if the JSON holds a number, because optString
        // converts the value to text.
        doctor.setSatisfaction(object.optString("satisfaction"));

        return doctor;
    }
}
