/*
 * Holds one page of records decoded from a JSON response: parse copies the error code, error
 * message, next-page flag, count and both page time fields from the top level as text, and fills
 * the record list only on a success code.
 */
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
    /**
     * Raw list from Record.parseList; stays null when the error code is anything but "1000".
     */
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
        RecordPage page = new RecordPage();
        // Only this constructor can throw JSONException, for text that is not a JSON object; the
        // opt reads below give empty strings for absent keys.
        JSONObject object = new JSONObject(json);
        page.setErrorCode(object.optString("errorCode"));
        page.setErrorMsg(object.optString("errorMsg"));
        page.setHasNextPage(object.optString("hasNextPage"));
        page.setCount(object.optString("count"));
        page.setPageLastTime(object.optString("pageLastTime"));
        page.setPageFirstTime(object.optString("pageFirstTime"));
        // optString never returns null, so this equals call cannot throw; an error code of "1001"
        // or "" leaves list null while the other fields stay set.
        if (page.getErrorCode().equals("1000"))
            page.setList(Record.parseList(object.optJSONArray("data")));
        return page;
    }
}
