package com.dralelin.community.View;

/** 图表选中监听器 */
class ChartTouchListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final LineChartView chartView;

    ChartTouchListener(LineChartView chartView) {
        this.chartView = chartView;

    }


    /** 选中监听*/
    @Override
    public void onValueSelected(com.github.mikephil.charting.data.Entry e, int dataSetIndex, com.github.mikephil.charting.utils.Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }
}
