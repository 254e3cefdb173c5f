/*
 * Describes one bookable time slot: its id, time range, accepted and booked counts, remaining
 * count and a disabled marker. parse builds it from an already parsed JSONObject and accepts null,
 * returning a slot with null strings and zero counts.
 */
package com.dralelin.community.model;

import org.json.JSONObject;

public class ScheduleSlot {

    private String scheduleId;
    private String timeRange;
    private int acceptCount;
    private int bookedCount;
    private int remain;
    /**
     * disabled is stored as the raw string from JSON, not a boolean; for example, a JSON false
     * becomes "false".
     */
    private String disabled;

    public ScheduleSlot() {
    }

    public static ScheduleSlot parse(JSONObject object){
        ScheduleSlot model = new ScheduleSlot();
        if (object != null){
            model.setScheduleId(object.optString("scheduleId"));
            model.setTimeRange(object.optString("timeRange"));
            model.setAcceptCount(object.optInt("acceptCount"));
            model.setBookedCount(object.optInt("bookedCount"));
            // remain is read as sent rather than computed as acceptCount minus bookedCount, so the
            // three counts are not checked against each other.
            model.setRemain(object.optInt("remain"));
            model.setDisabled(object.optString("disabled"));
        }
        return model;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public void setAcceptCount(int acceptCount) {
        this.acceptCount = acceptCount;
    }

    public void setBookedCount(int bookedCount) {
        this.bookedCount = bookedCount;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }
}
