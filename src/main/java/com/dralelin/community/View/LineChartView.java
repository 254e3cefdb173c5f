/*
 * Inflates a layout holding an MPAndroidChart LineChart into this LinearLayout. It sets the chart
 * up for horizontal dragging and X-only zoom, hides the right axis, puts the legend below the
 * chart, starts an X animation and attaches a value-selected listener that is given this view.
 * Callers build series with createLineDataSet, load them with one x label per point through
 * setChartData, and may pin the left axis with setLeftAxisRange. populateDemoData instead loads a
 * fixed 160-point sample and turns off touch, both visible axes and the grid lines, overriding the
 * interactive setup.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.dralelin.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */
public class LineChartView extends LinearLayout{

    /**
     * Public so that callers can configure the chart beyond the helpers here.
     */
    public LineChart chart;
    /**
     * Kept for the resource lookups in populateDemoData.
     */
    private Context context;
    public LineChartView(Context context) {
        super(context);
        this.context=context;
        initChart(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initChart(context);
    }




    private void initChart(Context context){
        // attachToRoot is true, so the inflated chart becomes a child of this layout and
        // findViewById on this view finds chart1.
        LayoutInflater.from(context).inflate(R.layout.item_linechart,this,true);

        chart=(LineChart)findViewById(R.id.chart1);
        chart.setDescription("");// 数据描述
        chart.setNoDataTextDescription("You need to provide data for the chart.");
        chart.setHighlightEnabled(false);

        // 可拖动
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleXEnabled(true);
        // Only horizontal scaling is allowed, so together with drag the user can zoom into and pan
        // along the x range while the y range stays put.
        chart.setScaleYEnabled(false);
        chart.setHorizontalScrollBarEnabled(true);
        chart.setPinchZoom(true);
        chart.setGridBackgroundColor(Color.WHITE);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(14f);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setSpaceBetweenLabels(1);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis rightAxis=chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.y();
        chart.animateX(2500, Easing.EasingOption.EaseInOutQuart);
        Legend l = chart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        l.setForm(Legend.LegendForm.LINE);
        chart.setOnChartValueSelectedListener(new ChartTouchListener(this));
    }

    public void setLeftAxisRange(float max,float min){

        YAxis leftAxis=chart.getAxisLeft();
        leftAxis.setAxisMaxValue(max);
        leftAxis.setAxisMinValue(min);
        // Turning off start-at-zero lets min take effect. populateDemoData, for example, pins the
        // axis to 90..180 so the trace is not pressed flat against a zero baseline.
        leftAxis.setStartAtZero(false);

    }

    /**
     * 创建一组动态数据
     * @param values  值
     * @param label   名字
     * @param color   颜色
     * @param value_color     数据显示的颜色
     * @return 数据集，values 为空时返回 null
     */

    public LineDataSet createLineDataSet(List values, String label, int color, int value_color){
        LineDataSet set;
        if (values==null||values.size()==0){
             set=null;
        }else{
            int count=values.size();
            ArrayList<Entry> yVals = new ArrayList();
            for (int i = 0; i < count; i++) {
                // Each element must be an Integer, or the cast throws ClassCastException. The list
                // position becomes the x index, so [70, 72] gives the entries (70, 0) and (72, 1).
                yVals.add(new Entry((Integer)values.get(i), i));
            }
            set=new LineDataSet(yVals, label);
            set.setColor(color);//设置线条颜色
            set.setCircleColor(value_color);
            set.setLineWidth(1f);//设置线宽
            set.setCircleSize(3f);
            set.setDrawCubic(false);
            set.setValueTextSize(9f);
            set.setDrawValues(false);
            set.setFillAlpha(65);
            set.setFillColor(Color.BLACK);
            set.setHighLightColor(Color.RED);
            set.setDrawCircleHole(false);

        }
        return set;
    }

    /**
     * 重置数据集
     * @param xValues  X值
     * @param dataSets 数据集合
     */
    public void setChartData(List xValues,ArrayList dataSets){
        LineData data=new LineData(xValues,dataSets);
        // The visible range is set to the full label count so the whole series fits on screen at
        // first. setScaleX is View's scale property and resets any horizontal stretch of the view
        // itself, and invalidate then redraws with the new data.
        chart.setVisibleXRange(xValues.size());
        chart.setData(data);
        chart.setScaleX(1.0f);
        chart.invalidate();
    }

    /**
     * 绘制示范数据
     */
    public void populateDemoData(){
        List xVals = new ArrayList();
        ArrayList yVals = new ArrayList();
        int[] value={132,132,130,131,129,128,127,127,128,125,127,127,126,127,128,126,127,128,126,127,128,127,127,128,
                127,127,128,127,127,128,127,127,128,127,128,128,128,129,131,131,129,130,128,128,128,127,127,128,127,128,
                128,127,127,128,129,140,135,153,134,105,123,126,128,125,126,128,126,127,128,127,127,128,128,128,129,128,
                128,130,130,129,130,132,130,130,131,128,128,126,127,128,125,127,128,126,127,128,126,127,128,126,127,128,
                126,127,128,126,127,128,128,126,128,126,127,128,127,128,128,130,129,131,130,129,129,127,127,128,127,127,
                128,127,127,127,127,125,128,148,153,130,131,125,116,125,126,128,126,126,128,127,127,128,128,128,129,128,
                128,129,128,129,130,131,130,131,132,130,130,129,128,128,125,127,128,126,127,128,126,127,128,126,127,127,
                126,127,128,126,128,128,127,127,128,127,127,128,127,128,128,127,128,130,130,129,131,130,128,128,127,127,
                128,127,128,127,127,127,128,126,125,133,145,146,112,121,125,128,125,127,129,126,127,128,127,127,129,128,
                128,128,128,128,129,129,129,131,132,130,131,132,129,129,128,127,128,125,126,128,126,127,128,126,127,128,
                126,127,128,126,127,128,126,127,128,127,128,128,127,128,128,127,127,128,128,128,130,130,129,130,128,128,
                128,127,127,127,127,127,127,127,128,128,124,133,134,162,141,108,121,126,129,125,126,128,126,127,128,127,
                127,128,128,128,128,128,128,129,129,129,130,132,131,128,132,128,129,126,127,128,126,127,128,126,127,128,
                126,127,127,126,127,128,126,127,128,126,128,128,127,127,128,127,127,128,127,128,128,129,129,131,130,129,
                130,128,127,127};

        // Only indices 0..159 are read, so the array needs at least 160 values. Each point gets an
        // empty x label, so no x text appears.
        for (int i=0;i<160;i++){
            xVals.add("");
            yVals.add(new Entry(value[i],i));
        }
        LineDataSet set1=new LineDataSet(yVals,"II导");
        set1.setColor(context.getResources().getColor(R.color.blue));//设置线条颜色
        set1.setLineWidth(1f);//设置线宽
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setDrawValues(false);
        set1.setDrawCircleHole(false);
        set1.setValueTextColor(Color.WHITE);
        ArrayList dataSets =new ArrayList();
        dataSets.add(set1);
        LineData data=new LineData(xVals,dataSets);

        chart.setVisibleXRange(xVals.size());
        chart.setVisibleYRange(50f, YAxis.AxisDependency.RIGHT);
        chart.setData(data);

        // 设置背景颜色
        chart.setBackgroundColor(Color.WHITE);
        // 设置网格颜色
        chart.setGridBackgroundColor(Color.WHITE);
        // 设置边框宽度
        chart.setBorderWidth(0f);
        //设置是否可拖动
        chart.setTouchEnabled(false);
        // Touch, scaling, drag and pinch are all switched off, which turns the interactive chart
        // set up in initChart into a static display.
        chart.setScaleEnabled(false);
        chart.setDragEnabled(false);
        chart.setPinchZoom(false);
        // 左轴不可见
        YAxis leftAxis=chart.getAxisLeft();
        leftAxis.setEnabled(false);
        // x轴不可见
        XAxis xAxis=chart.getXAxis();
        xAxis.setEnabled(false);
        // x轴下的轴线不可见
        xAxis.setDrawGridLines(false);
        // This later call overrides the white grid background set a few lines above.
        chart.setGridBackgroundColor(context.getResources().getColor(R.color.gray_light2));
        leftAxis.setDrawGridLines(false);
        setLeftAxisRange(180,90);
        chart.invalidate();  //重绘
    }


}
