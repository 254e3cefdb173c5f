// Stand-in for MPAndroidChart 2.1.0's LineDataSet: a labelled line of entries with the look that the app sets.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> yVals;
    private final String label;
    private int color;
    private int circleColor;
    private float lineWidth;
    private float circleSize;
    private boolean drawCubic;
    private float valueTextSize;
    private int valueTextColor;
    private boolean drawValues = true;
    private int fillAlpha;
    private int fillColor;
    private int highLightColor;
    private boolean drawCircleHole = true;
    private boolean drawCircles = true;

    /**
     * Unlike the library's data set, which works out the value range from its entries when built,
     * this stub keeps the list as given and computes nothing from it.
     */
    public LineDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    /**
     * These look settings are only stored here; nothing in this stub draws the line or reads most
     * of them.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setCircleSize(float circleSize) {
        this.circleSize = circleSize;
    }

    public void setDrawCubic(boolean drawCubic) {
        this.drawCubic = drawCubic;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public List<Entry> getYVals() {
        return yVals;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
