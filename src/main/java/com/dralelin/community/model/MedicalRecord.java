package com.dralelin.community.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 病历列表项
 */
public class MedicalRecord implements Serializable {
    private String name;
    private int gender;
    private int age;
    private String contact;
    private String idCard;

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getContact() {
        return contact;
    }

    public String getIdCard() {
        return idCard;
    }

    public static List parseList(JSONArray array) {
        List<MedicalRecord> list = new ArrayList<MedicalRecord>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            MedicalRecord item = new MedicalRecord();
            item.name = json.optString("name");
            item.gender = json.optInt("gender");
            item.age = json.optInt("age");
            item.contact = json.optString("contact");
            item.idCard = json.optString("idCard");
            list.add(item);
        }
        return list;
    }
}
