// Stand-in for the Baidu map SDK's MapStatusUpdate: the centre, zoom or bounds that the map is asked to show.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    public LatLng getTarget() {
        return target;
    }

    /** The zoom level asked for, or 0 when the update keeps the current zoom. */
    public float getZoom() {
        return zoom;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
