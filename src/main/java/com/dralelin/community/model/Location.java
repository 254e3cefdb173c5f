/*
 * Holds a position fix (owner id, latitude, longitude and time) read from JSON, with public fields
 * that the setters also write. parse maps one object, and parseList maps an array element by
 * element with the same keys, so any key change must be made in both.
 */
package com.dralelin.community.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 地址信息
 */
public class Location {

    public String ownerId;

    public double latitude;

    public double longitude;

    public String positionTime;

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPositionTime(String positionTime) {
        this.positionTime = positionTime;
    }

    public static Location parse(JSONObject object) {
        Location location = new Location();
        location.setOwnerId(object.optString("ownerId"));
        // optDouble gives NaN, not 0, when latitude is absent or not numeric; the same holds for
        // longitude.
        location.setLatitude(object.optDouble("latitude"));
        location.setLongitude(object.optDouble("longitude"));
        location.setPositionTime(object.optString("positionTime"));
        return location;

    }

    /**
     * Returns a raw List of Location; an empty array yields an empty list.
     */
    public static List parseList(JSONArray data) {
        List list = new ArrayList();
        for (int i = 0; i < data.length(); i++) {
            JSONObject jsonObject = data.optJSONObject(i);
            Location location = new Location();
            location.setOwnerId(jsonObject.optString("ownerId"));
            location.setLatitude(jsonObject.optDouble("latitude"));
            location.setLongitude(jsonObject.optDouble("longitude"));
            location.setPositionTime(jsonObject.optString("positionTime"));
            list.add(location);
        }
        return list;
    }
}
