/*
 * Inflates a layout holding an MPAndroidChart PieChart into this LinearLayout and sets it up as a
 * ring chart. It shows percent values, a transparent centre hole and centre text, allows touch
 * rotation, runs a 1.5-second Y animation and hides the legend.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.utils.Highlight;
import com.dralelin.community.R;

public class PieChartView extends LinearLayout{
    private PieChart chart;
    private Context context;

    /**
     * Five fixed slice colors, public and static so callers can share them.
     */
    public static final int[] colors={
            Color.rgb(222,38,3),
            Color.rgb(255,112,11),
            Color.rgb(251,170,1),
            Color.rgb(213,170,13),
            Color.rgb(67,164,63)
    };

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initChart(context);
    }

    private void initChart(Context context){
        LayoutInflater.from(context).inflate(R.layout.item_piechart,this,true);
        chart=(PieChart)findViewById(R.id.chart1);
        chart.setUsePercentValues(true);
        chart.setDescription("");
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColorTransparent(true);
        chart.setTransparentCircleColor(Color.WHITE);
        // The hole and the transparent circle share radius 61, a percentage of the pie radius, so
        // no translucent band shows between the hole and the slices.
        chart.setHoleRadius(61f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        // The cast selects the Highlight[] overload for the null argument, which clears any
        // highlight.
        chart.highlightValues((Highlight[]) null);
        chart.setCenterText("步");
        chart.animateY(1500, Easing.EasingOption.EaseInOutQuad);
        Legend l = chart.getLegend();
        l.setEnabled(false);
    }
    
}
