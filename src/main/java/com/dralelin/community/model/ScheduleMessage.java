/*
 * Describes a scheduling message: top-level id, title, format, interact type and push time, plus
 * order and schedule details read from a nested "content" object. parseList turns a JSON array
 * into messages, one per element and in order. When an element lacks "content", or it is not an
 * object, only the top-level fields are filled and the detail fields keep their defaults: null
 * strings and zero ints. Five fields (msgId, format, doctorId, orderTime, expireTime) have setters
 * but no getters here.
 */
package com.dralelin.community.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleMessage implements Serializable{

    private String msgId;
    private String title;
    /**
     * format and interactType are int codes copied as given; this class does not define their
     * meanings.
     */
    private int format;
    private int interactType;
    private String pushTime;
    private String orderNo;
    private String doctorId;
    private String doctorName;
    private String scheduleDate;
    private String orderTime;
    /**
     * confirmed, comment and closed are int flags read from content; each stays 0 when content or
     * its key is absent.
     */
    private int confirmed;
    private int comment;
    private String expireTime;
    /**
     * communityOrderNo is held apart from orderNo; both are read from the same content object.
     */
    private String communityOrderNo ;
    private String scheduleStartTime;
    private String scheduleEndTime;
    private int closed;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getClosed() {
        return closed;
    }

    public void setClosed(int closed) {
        this.closed = closed;
    }

    public String getCommunityOrderNo() {
        return communityOrderNo;
    }

    public void setCommunityOrderNo(String communityOrderNo) {
        this.communityOrderNo = communityOrderNo;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getInteractType() {
        return interactType;
    }

    public void setInteractType(int interactType) {
        this.interactType = interactType;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(int confirmed) {
        this.confirmed = confirmed;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * array must be non-null, since its length is read without a check; an empty array gives an
     * empty list.
     */
    public static List parseList(JSONArray array) throws JSONException{
        List<ScheduleMessage> list = new ArrayList<ScheduleMessage>();
        for (int i = 0; i< array.length(); i++){
            // getJSONObject throws JSONException for a non-object element, which ends the whole
            // parse.
            JSONObject jsonObject = array.getJSONObject(i);
            ScheduleMessage msg = new ScheduleMessage();
            msg.setMsgId(jsonObject.optString("msgId"));
            msg.setTitle(jsonObject.optString("title"));
            msg.setFormat(jsonObject.optInt("format"));
            msg.setInteractType(jsonObject.optInt("interactType"));
            msg.setPushTime(jsonObject.optString("pushTime"));
            // optJSONObject returns null when "content" is missing or not a JSON object, so this
            // null check decides whether any details are read.
            JSONObject content = jsonObject.optJSONObject("content");
            if (content != null){
                msg.setOrderNo(content.optString("orderNo"));
                msg.setDoctorId(content.optString("doctorId"));
                msg.setDoctorName(content.optString("doctorName"));
                msg.setScheduleDate(content.optString("scheduleDate"));
                msg.setOrderTime(content.optString("orderTime"));
                msg.setConfirmed(content.optInt("confirmed"));
                // TextUtils.isEmpty is true for null or "", so a missing or empty comment gives 0;
                // otherwise optInt reads it, e.g. "1" gives 1 and "x" gives 0.
                msg.setComment(TextUtils.isEmpty(content.optString("comment")) ? 0 :content.optInt("comment"));
                msg.setExpireTime(content.optString("expireTime"));
                msg.setCommunityOrderNo(content.optString("communityOrderNo"));
                // Start and end times are kept as the strings given; they are not parsed, and
                // their order is not checked.
                msg.setScheduleStartTime(content.optString("scheduleStartTime") );
                msg.setScheduleEndTime(content.optString("scheduleEndTime"));
                msg.setClosed(content.optInt("closed"));
                msg.setDesc(content.optString("desc"));
            }
            list.add(msg);
        }
        return list;
    }
}
