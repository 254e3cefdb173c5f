/*
 * Describes a family member with identity, contact, health and count fields, and turns a JSON
 * array of such objects into a list of members. parseList is an instance method, so a caller needs
 * some FamilyMember to invoke it; it creates a fresh member per element and fills it through the
 * setters. Eight fields (num, vip, suggestNumber, reportNumber, weeklyReportNumber, remark,
 * appellation, area) have setters but no getters here, and parseList does not fill items or
 * addressInfo.
 */
package com.dralelin.community.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dralelin.community.response.StarTaskResult;

public class FamilyMember implements Serializable {
    private String id;
    private String name;
    private int num;
    private int vip;
    private String phone;
    private String photoUrl;
    private int suggestNumber;
    private int reportNumber;
    private int weeklyReportNumber;
    /**
     * sex is an int code read with optInt, so an absent value becomes 0.
     */
    private int sex;
    private String remark;
    private String address;
    private String appellation;
    private int age;
    private String area;
    private String idCard;
    private String illnessHistoryType;
    private String userPatientType;
    private String healthCard;
    /**
     * Raw List whose element type this class does not fix; it stays null after parseList.
     */
    private List items;
    /**
     * Typed as StarTaskResult from the response package; only setAddressInfo assigns it.
     */
    private StarTaskResult addressInfo;

    public FamilyMember() {
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIllnessHistoryType() {
        return illnessHistoryType;
    }

    public void setIllnessHistoryType(String type) {
        this.illnessHistoryType = type;
    }

    public String getUserPatientType() {
        return userPatientType;
    }

    public void setUserPatientType(String userPatientType) {
        this.userPatientType = userPatientType;
    }

    public String getHealthCard() {
        return healthCard;
    }

    public void setHealthCard(String healthCard) {
        this.healthCard = healthCard;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSuggestNumber(int suggestNumber) {
        this.suggestNumber = suggestNumber;
    }

    public void setReportNumber(int reportNumber) {
        this.reportNumber = reportNumber;
    }

    public void setWeeklyReportNumber(int weeklyReportNumber) {
        this.weeklyReportNumber = weeklyReportNumber;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddressInfo(StarTaskResult addressInfo) {
        this.addressInfo = addressInfo;
    }

    /**
     * Returns an empty list, not null, when array is null; otherwise one member per element, in
     * array order.
     */
    public List parseList(JSONArray array) throws JSONException{
        List members = new ArrayList();
        if (array != null){
            for (int i = 0; i < array.length(); i++) {
                FamilyMember member = new FamilyMember();
                // getJSONObject throws JSONException if an element is not an object, which ends
                // the whole parse with no list returned.
                JSONObject jsonObject = array.getJSONObject(i);
                // Each String field is read with optString and each int with optInt, so missing
                // keys give "" or 0 and no String field is null after this method.
                member.setId(jsonObject.optString("id"));
                member.setName(jsonObject.optString("name"));
                member.setNum(jsonObject.optInt("num"));
                member.setVip(jsonObject.optInt("vip"));
                member.setPhone(jsonObject.optString("phone"));
                // The JSON key is "photoURL" with uppercase URL, unlike the field name photoUrl;
                // this key string must match what the server sends.
                member.setPhotoUrl(jsonObject.optString("photoURL"));
                member.setSuggestNumber(jsonObject.optInt("suggestNumber"));
                member.setReportNumber(jsonObject.optInt("reportNumber"));
                member.setWeeklyReportNumber(jsonObject.optInt("weeklyReportNumber"));
                member.setSex(jsonObject.optInt("sex"));
                member.setRemark(jsonObject.optString("remark"));
                member.setAddress(jsonObject.optString("address"));
                member.setAppellation(jsonObject.optString("appellation"));
                // age stays 0 when the key is absent, so 0 cannot be told apart from a missing
                // age.
                member.setAge(jsonObject.optInt("age"));
                member.setArea(jsonObject.optString("area"));
                member.setIdCard(jsonObject.optString("idCard"));
                member.setIllnessHistoryType(jsonObject.optString("illnessHistoryType"));
                member.setUserPatientType(jsonObject.optString("userPatientType"));
                member.setHealthCard(jsonObject.optString("healthCard"));
                members.add(member);
            }
        }
        return members;
    }
}
