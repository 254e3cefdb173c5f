// Stand-in for MPAndroidChart 2.1.0's Chart: the base of LineChart and PieChart. It draws nothing (a chart is only a
// renderer); it keeps the settings, legend, listener and animation that the app gives it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

public abstract class Chart extends View {
    private final Legend legend = new Legend();
    private String description;
    private String noDataTextDescription;
    private boolean highlightEnabled = true;
    private boolean touchEnabled = true;
    private float dragDecelerationFrictionCoef;
    private Highlight[] highlighted;
    private OnChartValueSelectedListener selectionListener;
    private int animationMillis;
    private Easing.EasingOption animationEasing;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setNoDataTextDescription(String noDataTextDescription) {
        this.noDataTextDescription = noDataTextDescription;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setDragDecelerationFrictionCoef(float dragDecelerationFrictionCoef) {
        this.dragDecelerationFrictionCoef = dragDecelerationFrictionCoef;
    }

    /**
     * Only stores the highlights; MPAndroidChart's chart also redraws to show them.
     */
    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    /** Nothing is drawn, so the animation only keeps its length and easing. */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animationMillis = durationMillis;
        animationEasing = easing;
    }

    /**
     * As with animateX, only the length and easing are kept, and each call overwrites what the
     * other stored; the library animates the chart instead.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animationMillis = durationMillis;
        animationEasing = easing;
    }

    public Legend getLegend() {
        return legend;
    }
}
