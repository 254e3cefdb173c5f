package com.dralelin.community.model;

import com.dralelin.community.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息汇总页面
 */
public class MessageSummary implements Serializable {


    private String errorCode;
    private String errorMsg;

    private String checkContent;
    private String checkTime;
    private String checkRead;
    private String systemContent;
    private String systemTime;
    private String unreadNum;
    /**
     * Stays null unless parse sees errorCode "1000"; on that code it is always set, possibly
     * empty.
     */
    private List list;

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckRead(String checkRead) {
        this.checkRead = checkRead;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public void setUnreadNum(String unreadNum) {
        this.unreadNum = unreadNum;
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
    public static MessageSummary parse(String json) throws JSONException {
        MessageSummary summary = new MessageSummary();
        JSONObject object = new JSONObject(json);
        summary.setErrorCode(object.optString("errorCode"));
        summary.setErrorMsg(object.optString("errorMsg"));
        List list = new ArrayList();
        // optString returns "" rather than null for a missing key, so equals cannot throw here.
        if (summary.errorCode.equals("1000")) {
            JSONObject checkMsg = object.optJSONObject("checkMsg");
            if (checkMsg != null) {
                summary.setCheckContent(checkMsg.optString("content"));
                summary.setCheckTime(checkMsg.optString("msgTime"));
                summary.setCheckRead(checkMsg.optString("isRead"));
                // The fourth argument is the read flag for check reminders, but the unread count
                // for system notices below; the two use the same slot with different meanings.
                list.add(new SystemNotice("检测提醒", summary.checkContent, summary.checkTime, summary.checkRead, R.drawable.icon_check_remind));
            }
            JSONObject systemMsg = object.optJSONObject("systemMsg");
            if (systemMsg != null) {
                summary.setSystemContent(systemMsg.optString("content"));
                summary.setSystemTime(systemMsg.optString("msgTime"));
                summary.setUnreadNum(systemMsg.optString("unReadNum"));
                list.add(new SystemNotice("系统通知", summary.systemContent, summary.systemTime, summary.unreadNum, R.drawable.icon_system));

            }
            summary.setList(list);
        }

        return summary;
    }
}
