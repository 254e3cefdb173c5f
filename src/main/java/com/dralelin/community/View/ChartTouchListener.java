package com.dralelin.community.View;

/** 图表选中监听器 */
class ChartTouchListener implements com.github.mikephil.charting.f.c {
    final LineChartView chartView;

    ChartTouchListener(LineChartView chartView) {
        this.chartView = chartView;

    }


    /** 选中监听*/
    @Override
    public void a(com.github.mikephil.charting.d.o e, int dataSetIndex, com.github.mikephil.charting.h.d h) {
    }

    @Override
    public void a() {

    }
}
