package com.dralelin.community.response;

/**
 * 轨迹查询的起止时间
 */
public class PositionEvent {
    private String startDateTime;
    private String endDateTime;

    public PositionEvent(String startDateTime, String endDateTime) {
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }
}
