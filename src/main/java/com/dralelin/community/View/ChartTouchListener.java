/*
 * Implements the chart library's value-selection listener for a LineChartView kept in chartView;
 * both the selection callback and the nothing-selected callback have empty bodies and take no
 * action.
 */
package com.dralelin.community.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

/** 图表选中监听器 */
class ChartTouchListener implements OnChartValueSelectedListener {
    final LineChartView chartView;

    ChartTouchListener(LineChartView chartView) {
        this.chartView = chartView;

    }


    /** 选中监听*/
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }
}
