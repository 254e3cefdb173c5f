/*
 * Reads a page of schedule messages from JSON text. parse never throws: it marks success only when
 * errorCode is 1000, and then it reads the paging fields and the message list via
 * ScheduleMessage.parseList. Any other code, or any JSONException, yields success false. toString
 * gives a one-line summary of all six fields.
 */
package com.dralelin.community.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleMessagePage implements Serializable{

    private int errorCode;
    private String errorMsg;

    private int pageNo;
    private int totalPage;
    private List messages;
    private boolean success = true;

    public ScheduleMessagePage() {
    }

    public ScheduleMessagePage(boolean success){
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List getMessages() {
        return messages;
    }

    public void setMessages(List messages) {
        this.messages = messages;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static ScheduleMessagePage parse(String result){
        ScheduleMessagePage msgModel = new ScheduleMessagePage();
        try {
            JSONObject json = new JSONObject(result);
            msgModel.setErrorCode(json.optInt("errorCode"));
            msgModel.setErrorMsg(json.optString("errorMsg"));
            // On a code other than 1000, pageNo and totalPage stay 0 and messages stays null.
            if (msgModel.getErrorCode() == 1000){
                msgModel.setSuccess(true);
                msgModel.setPageNo(json.optInt("pageNo"));
                msgModel.setTotalPage(json.optInt("totalPage"));
                // A JSONException from a malformed message element lands in the catch below, so
                // one bad element fails the whole page and messages is never set.
                msgModel.setMessages(ScheduleMessage.parseList(json.optJSONArray("messages")));
            }else{
                msgModel.setSuccess(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            msgModel.setSuccess(false);
        }

        return msgModel;

    }

    @Override
    public String toString() {
        // Labels the output "ScheduleMsgModel" and prints messages under the name msgList, so
        // anyone searching the output must use those names.
        return "ScheduleMsgModel{" +
                "isSuccess=" + success +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", pageNo=" + pageNo +
                ", totalPage=" + totalPage +
                ", msgList=" + messages +
                '}';
    }


}
