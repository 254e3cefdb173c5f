/*
 * Holds one page of consultation records with the server's error code, message, record count and a
 * page-last-time marker. parse fills these header fields first. Then, depending on count, it hands
 * the data array to Consultation.parseList.
 */
package com.dralelin.community.model;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 咨询分页结果
 */
public class ConsultationPage {

    private String errorCode;
    private String errorMsg;
    private String count;
    /**
     * Stored as the raw string from pageLastTime; nothing in this class interprets it.
     */
    private String pageLastTime;
    private List list;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPageLastTime() {
        return pageLastTime;
    }

    public void setPageLastTime(String pageLastTime) {
        this.pageLastTime = pageLastTime;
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
    public static ConsultationPage parse(String json) throws JSONException {
        ConsultationPage consultationPage = new ConsultationPage();
        JSONObject object = new JSONObject(json);
        consultationPage.setErrorCode(object.optString("errorCode"));
        consultationPage.setErrorMsg(object.optString("errorMsg"));
        consultationPage.setCount(object.optString("count"));
        consultationPage.setPageLastTime(object.optString("pageLastTime"));

        // count is compared as text, so only exactly "0" skips parsing, and in that case list
        // stays null rather than empty. A missing count reads as an empty string and still goes on
        // to parse data.
        if (!consultationPage.getCount().equals("0"))
            consultationPage.setList(Consultation.parseList(object.optJSONArray("data")));

        return consultationPage;
    }
}
