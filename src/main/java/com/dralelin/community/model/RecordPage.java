package com.dralelin.community.model;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录分页结果
 */
public class RecordPage {

    private String errorCode;
    private String errorMsg;
    private String hasNextPage;
    private String count;
    private String pageFirstTime;
    private String pageLastTime;
    private List list;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setHasNextPage(String hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public String getPageLastTime() {
        return pageLastTime;
    }

    public void setPageLastTime(String pageLastTime) {
        this.pageLastTime = pageLastTime;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPageFirstTime(String pageFirstTime) {
        this.pageFirstTime = pageFirstTime;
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
    public static RecordPage parse(String json) throws JSONException {
        RecordPage consultationPage = new RecordPage();
        JSONObject object = new JSONObject(json);
        consultationPage.setErrorCode(object.optString("errorCode"));
        consultationPage.setErrorMsg(object.optString("errorMsg"));
        consultationPage.setHasNextPage(object.optString("hasNextPage"));
        consultationPage.setCount(object.optString("count"));
        consultationPage.setPageLastTime(object.optString("pageLastTime"));
        consultationPage.setPageFirstTime(object.optString("pageFirstTime"));
        if (consultationPage.getErrorCode().equals("1000"))
            consultationPage.setList(Record.parseList(object.optJSONArray("data")));
        return consultationPage;
    }
}
