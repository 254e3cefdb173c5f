/*
 * Decodes a report detail response: parse takes the error code and message from the top level,
 * then, when a data object exists, its id, title, time and doctor name, and gathers the
 * sub-reports it holds into a list of labelled items in a fixed order.
 */
package com.dralelin.community.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报告详情
 */
public class ReportDetail {

    private String errorCode;
    private String errorMsg;
    private String dateTime;
    private String doctorName;
    /**
     * Holds ReportItem entries; stays null when the response has no data object.
     */
    private List list;
    private String id;
    private String title;

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    /**
     * 返回记录
     */
    public static ReportDetail parse(String json) throws JSONException {
        ReportDetail detail = new ReportDetail();
        JSONObject object = new JSONObject(json);
        detail.setErrorCode(object.optString("errorCode"));
        detail.setErrorMsg(object.optString("errorMsg"));
        JSONObject data = object.optJSONObject("data");
        // Without a data object the result carries only the error code and message; every other
        // field, list included, stays null.
        if (data == null) {
            return detail;
        }
        detail.setId(data.optString("id"));
        detail.setTitle(data.optString("title"));
        detail.setDateTime(data.optString("dateTime"));
        detail.setDoctorName(data.optString("doctorName"));

        // Seven keys are checked in this order: breathing rate, blood oxygen, pulse rate, ECG,
        // blood pressure, urine and temperature. Each present, non-empty value adds one item
        // labelled with the matching Chinese heading.
        List list = new ArrayList();
        // Both checks are needed, because a key that is present with an empty string must be
        // skipped. Example: data with spoReport "x" and ecgReport "" yields one item labelled
        // 血氧报告: with text "x".
        if (data.has("breathReport") && data.optString("breathReport").length() != 0) {  //呼吸率报告
            list.add(new ReportItem("呼吸率报告:", data.optString("breathReport")));
        }
        if (data.has("spoReport") && data.optString("spoReport").length() != 0) {  //血氧报告
            list.add(new ReportItem("血氧报告:", data.optString("spoReport")));
        }
        if (data.has("pulseReport") && data.optString("pulseReport").length() != 0) {  //脉率报告
            list.add(new ReportItem("脉率报告:", data.optString("pulseReport")));
        }
        if (data.has("ecgReport") && data.optString("ecgReport").length() != 0) {  //心电报告
            list.add(new ReportItem("心电报告:", data.optString("ecgReport")));
        }
        if (data.has("nibpReport") && data.optString("nibpReport").length() != 0) {  //血压报告
            list.add(new ReportItem("血压报告:", data.optString("nibpReport")));
        }
        if (data.has("urineReport") && data.optString("urineReport").length() != 0) {  //尿检报告
            list.add(new ReportItem("尿检报告:", data.optString("urineReport")));
        }
        if (data.has("tempReport") && data.optString("tempReport").length() != 0) {  //体温报告
            list.add(new ReportItem("体温报告:", data.optString("tempReport")));
        }

        // An empty list, not null, is stored when data holds none of the seven keys.
        detail.setList(list);
        return detail;
    }
}
