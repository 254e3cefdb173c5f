/*
 * Reads a medical record response body into one Serializable object. parse takes the top-level
 * errorCode and errorMsg, then, when a "medicalRecord" object is present, copies its patient
 * fields and turns its two picture fields into string lists. pics arrives as a comma-separated
 * string, while recordPics holds JSON array text inside a string, so each goes through its own
 * helper.
 */
package com.dralelin.community.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MedicalRecordDetail implements Serializable{

   private int recordId;
   private int age;
   private int errorCode;
   private String errorMsg;
   private String name;
   private String idCard;
   private int gender;
   private String contact;
   private List pics;
   private List recordPics;

   /**
    * Starts true. Only the boolean constructor can set it false, and parse never changes it.
    */
   private boolean success = true;

    public MedicalRecordDetail() {
    }

    public MedicalRecordDetail(boolean success){
        this.success = success;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getContact() {
        return contact;
    }

    public void setRecordPics(List recordPics) {
        this.recordPics = recordPics;
    }

    public void setPics(List pics) {
        this.pics = pics;
    }

    public List getPics() {
        return pics;
    }

    public boolean isSuccess() {
        return success;
    }

    public static MedicalRecordDetail parse(String result)throws JSONException {
        MedicalRecordDetail model = new MedicalRecordDetail();
        // Malformed text throws JSONException here. A missing errorCode or errorMsg reads as 0 or
        // an empty string.
        JSONObject json = new JSONObject(result);
        model.setErrorCode(json.optInt("errorCode"));
        model.setErrorMsg(json.optString("errorMsg"));
        JSONObject obj = json.optJSONObject("medicalRecord");
        // Without a record object only the error fields are set, so name, pics and the rest stay
        // null or zero.
        if (obj == null) return model;
        model.setRecordId(obj.optInt("recordId"));
        model.setAge(obj.optInt("age"));
        model.setName(obj.optString("name"));
        model.setIdCard(obj.optString("idCard"));
        model.setGender(obj.optInt("gender"));
        model.setContact(obj.optString("contact"));
        model.setPics(splitCommaList(obj.optString("pics")));
        // A missing key gives an empty string, so both lists come back null rather than empty.
        model.setRecordPics(parseJsonList(obj.optString("recordPics")));
        return model;
    }

    public static List parseJsonList(String jsString)throws JSONException {
        List<String> list = null;
        // Null or empty input yields null. Otherwise the text must be a JSON array; for example,
        // ["a.jpg","b.jpg"] gives a two-item list, and anything else throws JSONException.
        if (jsString != null && !"".equals(jsString) ) {
            list = new ArrayList<String>();
            JSONArray array = new JSONArray(jsString);
            for (int i = 0; i < array.length(); i++) {
                String s = array.getString(i);
                list.add(s);
            }
        }
        return list;
    }

    private static List splitCommaList(String text){
        List<String> list = null;
        if (text != null && !text.equals("")){
            list = new ArrayList<String>();
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two items, while a
            // leading comma keeps an empty first item. Spaces around names are kept.
            String[] parts= text.split(",");
            for (int i = 0; i < parts.length; i++){
                list.add(parts[i]);
            }
        }
        return list;
    }
}
