package com.dralelin.community.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.d.o;
import com.github.mikephil.charting.d.p;
import com.github.mikephil.charting.d.q;
import com.dralelin.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */
public class LineChartView extends LinearLayout{

    public LineChart chart;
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
        LayoutInflater.from(context).inflate(R.layout.item_linechart,this,true);

        chart=(LineChart)findViewById(R.id.chart1);
        chart.setDescription("");// 数据描述
        chart.setNoDataTextDescription("You need to provide data for the chart.");
        chart.setHighlightEnabled(false);

        // 可拖动
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setHorizontalScrollBarEnabled(true);
        chart.setPinchZoom(true);
        chart.setGridBackgroundColor(Color.WHITE);

        com.github.mikephil.charting.c.f xAxis = chart.getXAxis();
        xAxis.a(14f);
        xAxis.a(Color.GRAY);
        xAxis.a(true);
        xAxis.b(false);
        xAxis.b(1);

        xAxis.a(com.github.mikephil.charting.c.f.a_2.BOTTOM);
        com.github.mikephil.charting.c.g rightAxis=chart.getAxisRight();
        rightAxis.c(false);
        chart.y();
        chart.a(2500, com.github.mikephil.charting.a.b_2.b_3.EaseInOutQuart);
        com.github.mikephil.charting.c.c l = chart.getLegend();
        l.a(com.github.mikephil.charting.c.c.c_2.BELOW_CHART_LEFT);
        l.a(com.github.mikephil.charting.c.c.b_2.LINE);
        chart.setOnChartValueSelectedListener(new ChartTouchListener(this));
    }

    public void setLeftAxisRange(float max,float min){

        com.github.mikephil.charting.c.g leftAxis=chart.getAxisLeft();
        leftAxis.c(max);
        leftAxis.b(min);
        leftAxis.d(false);

    }

    /**
     * 创建一组动态数据
     * @param values  值
     * @param label   名字
     * @param color   颜色
     * @param value_color     数据显示的颜色
     * @return 数据集，values 为空时返回 null
     */

    public q createLineDataSet(List values, String label, int color, int value_color){
        q set;
        if (values==null||values.size()==0){
             set=null;
        }else{
            int count=values.size();
            ArrayList<o> yVals = new ArrayList();
            for (int i = 0; i < count; i++) {
                yVals.add(new o((Integer)values.get(i), i));
            }
            set=new q(yVals, label);
            set.d(color);//设置线条颜色
            set.h(value_color);
            set.c(1f);//设置线宽
            set.b(3f);
            set.c(false);
            set.a(9f);
            set.a(false);
            set.j(65);
            set.i(Color.BLACK);
            set.a(Color.RED);
            set.d(false);

        }
        return set;
    }

    /**
     * 重置数据集
     * @param xValues  X值
     * @param dataSets 数据集合
     */
    public void setChartData(List xValues,ArrayList dataSets){
        p data=new p(xValues,dataSets);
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

        for (int i=0;i<160;i++){
            xVals.add("");
            yVals.add(new o(value[i],i));
        }
        q set1=new q(yVals,"II导");
        set1.d(context.getResources().getColor(R.color.blue));//设置线条颜色
        set1.c(1f);//设置线宽
        set1.c(false);
        set1.b(false);
        set1.a(false);
        set1.d(false);
        set1.f(Color.WHITE);
        ArrayList dataSets =new ArrayList();
        dataSets.add(set1);
        p data=new p(xVals,dataSets);

        chart.setVisibleXRange(xVals.size());
        chart.a(50f, com.github.mikephil.charting.c.g.a_2.RIGHT);
        chart.setData(data);

        // 设置背景颜色
        chart.setBackgroundColor(Color.WHITE);
        // 设置网格颜色
        chart.setGridBackgroundColor(Color.WHITE);
        // 设置边框宽度
        chart.setBorderWidth(0f);
        //设置是否可拖动
        chart.setTouchEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDragEnabled(false);
        chart.setPinchZoom(false);
        // 左轴不可见
        com.github.mikephil.charting.c.g leftAxis=chart.getAxisLeft();
        leftAxis.c(false);
        // x轴不可见
        com.github.mikephil.charting.c.f xAxis=chart.getXAxis();
        xAxis.c(false);
        // x轴下的轴线不可见
        xAxis.a(false);
        chart.setGridBackgroundColor(context.getResources().getColor(R.color.gray_light2));
        leftAxis.a(false);
        setLeftAxisRange(180,90);
        chart.invalidate();  //重绘
    }


}
