// Stand-in for MPAndroidChart 2.1.0's LineChart: keeps the data, axes and touch settings that the app gives it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private int gridBackgroundColor;
    private float borderWidth;
    private float visibleXRange;
    private float visibleYRange;
    private YAxis.AxisDependency visibleYRangeAxis;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the data; MPAndroidChart's setData also works out the value range and readies
     * the chart for drawing.
     */
    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleXEnabled(boolean scaleXEnabled) {
        this.scaleXEnabled = scaleXEnabled;
    }

    public void setScaleYEnabled(boolean scaleYEnabled) {
        this.scaleYEnabled = scaleYEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        scaleXEnabled = scaleEnabled;
        scaleYEnabled = scaleEnabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void setGridBackgroundColor(int gridBackgroundColor) {
        this.gridBackgroundColor = gridBackgroundColor;
    }

    public int getGridBackgroundColor() {
        return gridBackgroundColor;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * Only stored; MPAndroidChart uses this to limit zooming out so that no more x values than
     * this show at once.
     */
    public void setVisibleXRange(float visibleXRange) {
        this.visibleXRange = visibleXRange;
    }

    public float getVisibleXRange() {
        return visibleXRange;
    }

    public void setVisibleYRange(float visibleYRange, YAxis.AxisDependency axis) {
        this.visibleYRange = visibleYRange;
        visibleYRangeAxis = axis;
    }

    /** A no-argument call that the app makes on the chart, under the name it calls; it only takes the call. */
    public void y() {
    }
}
