/*
 * Binds ChartFragment's chart views into its fields and attaches click listeners to six buttons.
 * inject resolves each id with the Finder and casts the view to the field's type. The week and
 * month buttons only get listeners, while the left, right and two trend buttons are both stored
 * and given listeners. reset nulls each of the eighteen stored fields but leaves the listeners in
 * place.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.GraduationView;
import com.dralelin.community.View.PaintCircleLayout;
import com.dralelin.community.View.TrendView;

public class ChartFragment$$ViewInjector {
    /**
     * Each lookup throws with a message naming the field or method when its id is missing. Every
     * one of these ids must therefore exist in the fragment's layout.
     */
    public static void inject(ButterKnife.Finder finder, final ChartFragment target, Object source) {
        View view;
        target.mScoreProgressbar = (PaintCircleLayout) finder.findRequiredView(source, R.id.score_progressbar, "field 'mScoreProgressbar'");
        // These six listener ids are the same ones listed in ChartFragment's @OnClick. Adding an
        // id there needs a matching lookup and listener here.
        view = finder.findRequiredView(source, R.id.btn_chart_week, "method 'onClick'");
        view.setOnClickListener(new ChartWeekClickListener(target));
        view = finder.findRequiredView(source, R.id.btn_chart_month, "method 'onClick'");
        view.setOnClickListener(new ChartMonthClickListener(target));
        view = finder.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = (ImageButton) view;
        view.setOnClickListener(new ChartLeftClickListener(target));
        view = finder.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onClick'");
        target.mBtnRight = (ImageButton) view;
        view.setOnClickListener(new ChartRightClickListener(target));
        view = finder.findRequiredView(source, R.id.btn_trend1, "field 'mBtnTrend1' and method 'onClick'");
        target.mBtnTrend1 = (RadioButton) view;
        view.setOnClickListener(new ChartTrend1ClickListener(target));
        view = finder.findRequiredView(source, R.id.btn_trend2, "field 'mBtnTrend2' and method 'onClick'");
        target.mBtnTrend2 = (RadioButton) view;
        view.setOnClickListener(new ChartTrend2ClickListener(target));
        target.mBeginTime = (TextView) finder.findRequiredView(source, R.id.txt_begin_time, "field 'mBeginTime'");
        target.mEndTime = (TextView) finder.findRequiredView(source, R.id.txt_end_time, "field 'mEndTime'");
        target.mScoreTitle = (TextView) finder.findRequiredView(source, R.id.txt_score_title, "field 'mScoreTitle'");
        target.mLayChart = (RelativeLayout) finder.findRequiredView(source, R.id.lay_chart, "field 'mLayChart'");
        target.mResultMsg = (TextView) finder.findRequiredView(source, R.id.res_msg, "field 'mResultMsg'");
        target.mLayContent = (RelativeLayout) finder.findRequiredView(source, R.id.lay_content, "field 'mLayContent'");
        target.mTrendView = (TrendView) finder.findRequiredView(source, R.id.trend_view, "field 'mTrendView'");
        target.mGraduationView = (GraduationView) finder.findRequiredView(source, R.id.graduation_view, "field 'mGraduationView'");
        target.mLayHeader = (LinearLayout) finder.findRequiredView(source, R.id.lay_header, "field 'mLayHeader'");
        // img_blue is declared as a plain View, so its lookup needs no cast.
        target.img_blue = finder.findRequiredView(source, R.id.img_blue, "field 'img_blue'");
        target.txt_blue = (TextView) finder.findRequiredView(source, R.id.txt_blue, "field 'txt_blue'");
        target.txt_green = (TextView) finder.findRequiredView(source, R.id.txt_green, "field 'txt_green'");
        target.txt_yellow = (TextView) finder.findRequiredView(source, R.id.txt_yellow, "field 'txt_yellow'");
    }

    /**
     * The fields are nulled in a different order than inject sets them, but the set of fields is
     * the same.
     */
    public static void reset(ChartFragment target) {
        target.mScoreProgressbar = null;
        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mBeginTime = null;
        target.mEndTime = null;
        target.mScoreTitle = null;
        target.mBtnTrend1 = null;
        target.mBtnTrend2 = null;
        target.mLayChart = null;
        target.mResultMsg = null;
        target.mLayContent = null;
        target.mTrendView = null;
        target.mGraduationView = null;
        target.mLayHeader = null;
        target.img_blue = null;
        target.txt_blue = null;
        target.txt_green = null;
        target.txt_yellow = null;
    }
}
