/*
 * Builds one day's schedule from JSON. parse copies the two date strings and turns each entry of
 * the "schedule" array into a ScheduleSlot, filed in a map under that entry's timeRange integer.
 * getSlots returns that same map, so callers see and can change the parsed slots.
 */
package com.dralelin.community.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailySchedule {

    private String scheduleDate;
    private String date;

    /**
     * Raw map from Integer timeRange to ScheduleSlot. It stays null unless parse ran with a
     * non-null object.
     */
    Map slots;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public static DailySchedule parse(JSONObject jsonObject) throws JSONException {
        DailySchedule model = new DailySchedule();
        if (jsonObject != null) {
            model.setScheduleDate(jsonObject.optString("scheduleDate"));
            model.setDate(jsonObject.optString("date"));
            model.slots = new HashMap();
            JSONArray scheduleArray = jsonObject.optJSONArray("schedule");
            if (scheduleArray != null && scheduleArray.length() > 0) {
                for (int i=0; i<scheduleArray.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object. Entries
                    // lacking timeRange read as 0 through optInt, so they all share key 0.
                    JSONObject object = scheduleArray.getJSONObject(i);
                    // only the first slot per time range is kept
                    if (!model.slots.containsKey(object.optInt("timeRange"))){
                        model.slots.put(object.optInt("timeRange"), ScheduleSlot.parse(object));
                    }
                }
            }
        }
        return model;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public Map getSlots() {
        return slots;
    }
}
