/*
 * Holds one order with a doctor: order number, doctor, appointment, transaction status and times,
 * and the patient's rating and comment. parse copies each key of a JSON object into the field of
 * the same name. The class is Serializable, so an Order can be passed whole wherever Java
 * serialization is used.
 */
package com.dralelin.community.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 订单信息
 */
public class Order implements Serializable{


    private String orderNo;// 订单号
    private String doctorId;// 医生Id
    private String doctorName; // 医生姓名
    private String scheduleDate; // 预约时间
    private String confirmType; // 交易状态
    private String confirmTime; // 交易时间
    /**
     * The comment level is kept as received; for example, "5" stays text, not a number.
     */
    private String commentLevel; // 评价级别
    private String commentContent; // 评价内容
    private String commentTime; // 评价时间
    private String orderTime; // 下单时间
    /**
     * expireTime and the other time fields stay as raw strings, with no date parsing or time-zone
     * handling here.
     */
    private String expireTime; // 支付有效期时间


    /**
     * A null object returns an Order whose fields are all null, while a present object with
     * missing keys yields empty strings. Callers testing for no data must handle both cases.
     */
    public static Order parse(JSONObject object) {
        Order order = new Order();
        // This check guards every optString call; without it, a null object would throw
        // NullPointerException.
        if (object != null) {
            order.setOrderNo(object.optString("orderNo"));
            order.setDoctorId(object.optString("doctorId"));
            order.setDoctorName(object.optString("doctorName"));
            order.setScheduleDate(object.optString("scheduleDate"));
            order.setConfirmType(object.optString("confirmType"));
            order.setConfirmTime(object.optString("confirmTime"));
            order.setCommentLevel(object.optString("commentLevel"));
            order.setCommentContent(object.optString("commentContent"));
            order.setCommentTime(object.optString("commentTime"));
            order.setOrderTime(object.optString("orderTime"));
            order.setExpireTime(object.optString("expireTime"));
        }
        return order;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
