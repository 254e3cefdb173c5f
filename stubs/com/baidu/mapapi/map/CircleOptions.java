// Stand-in for the Baidu map SDK's CircleOptions: keeps the circle's centre, fill colour, radius, z-index and visibility.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Fill colour, radius and z-index are kept only as given; a null centre is stored here, while the
 * Baidu SDK's center throws IllegalArgumentException for null.
 */
public class CircleOptions extends OverlayOptions {
    private LatLng center;
    private int fillColor;
    private int radius;
    private int zIndex;
    private boolean visible;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public CircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getRadius() {
        return radius;
    }

    public int getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
