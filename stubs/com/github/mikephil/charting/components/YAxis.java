// Stand-in for MPAndroidChart 2.1.0's YAxis: keeps the value range that the app gives the axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * Getters give NaN until set; MPAndroidChart's getters return the range worked out from the
     * data.
     */
    private float axisMaxValue = Float.NaN;
    private float axisMinValue = Float.NaN;
    private boolean startAtZero = true;

    public enum AxisDependency {
        RIGHT
    }

    public void setAxisMaxValue(float axisMaxValue) {
        this.axisMaxValue = axisMaxValue;
    }

    public float getAxisMaxValue() {
        return axisMaxValue;
    }

    public void setAxisMinValue(float axisMinValue) {
        this.axisMinValue = axisMinValue;
    }

    public float getAxisMinValue() {
        return axisMinValue;
    }

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public boolean isStartAtZeroEnabled() {
        return startAtZero;
    }
}
