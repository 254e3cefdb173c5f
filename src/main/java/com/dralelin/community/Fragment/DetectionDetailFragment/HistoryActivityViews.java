/*
 * Exposes the host HistoryActivity and the widgets of a history screen, so code holding only this
 * interface can drive them: a circle layout, left and right buttons, begin and end time labels, a
 * score title, two radio buttons, a chart layout with trend and graduation views, a result
 * message, and content and header layouts.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelin.community.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.community.View.GraduationView;
import com.dralelin.community.View.PaintCircleLayout;
import com.dralelin.community.View.TrendView;

public interface HistoryActivityViews
{
    HistoryActivity getHostActivity();

    PaintCircleLayout getCircleLayout();

    ImageButton getLeftButton();

    ImageButton getRightButton();

    TextView getBeginTimeView();

    TextView getEndTimeView();

    TextView getScoreTitleView();

    RadioButton getFirstRadio();

    RadioButton getSecondRadio();

    RelativeLayout getChartLayout();

    TextView getResultMsgView();

    RelativeLayout getContentLayout();

    TrendView getTrendView();

    GraduationView getGraduationView();

    LinearLayout getHeaderLayout();

}
