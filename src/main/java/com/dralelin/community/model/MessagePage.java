/*
 * Reads a paged message response from JSON text. parse marks the page successful only when
 * errorCode equals the string "1000", and only then fills msgList via MessageItem.parseList. The
 * error code, page number and next-page flag are all kept as strings.
 */
package com.dralelin.community.model;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagePage {

    private String errorCode;
    private String errorMsg;
    private String currentPage;
    /**
     * Raw string from JSON, not a boolean; for example, a JSON true becomes "true".
     */
    private String hasNextPage;
    private List msgList;
    private boolean success;

    public MessagePage() {
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setHasNextPage(String hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getHasNextPage() {
        return hasNextPage;
    }

    public List getMsgList() {
        return msgList;
    }

    public void setMsgList(List msgList) {
        this.msgList = msgList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static MessagePage parse(String result) throws JSONException{
        MessagePage msgModel = new MessagePage();
        JSONObject json = new JSONObject(result);
        msgModel.setErrorMsg(json.optString("errorMsg"));
        msgModel.setErrorCode(json.optString("errorCode"));
        msgModel.setCurrentPage(json.optString("currentPage"));
        msgModel.setHasNextPage(json.optString("hasNextPage"));
        // Compared as text, so an errorCode of "1000" succeeds while a missing key yields "" and
        // fails; optString never returns null, so this equals call always has a receiver.
        if (msgModel.errorCode.equals("1000")){
            msgModel.setSuccess(true);
            msgModel.setMsgList(MessageItem.parseList(json.optJSONArray("msgList")));
        }else{
            // On failure msgList stays null, so callers must check getSuccess before reading it.
            msgModel.setSuccess(false);
        }
        return msgModel;
    }
}
