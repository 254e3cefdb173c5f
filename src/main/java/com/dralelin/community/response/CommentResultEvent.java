package com.dralelin.community.response;

/**
 * 订单结束后去评价的结果
 */
public class CommentResultEvent {
    private boolean success;
    private int code;
    private String message;
    private String orderNo;

    public CommentResultEvent(boolean success, int code, String message, String orderNo) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.orderNo = orderNo;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
