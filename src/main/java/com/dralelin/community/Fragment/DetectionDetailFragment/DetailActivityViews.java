/*
 * Exposes the host DetailActivity and the widgets of a detail screen, so code holding only this
 * interface can fill them: a time label, two rows of name, value and unit, a circle layout, a
 * result message, a scroll view and content layouts.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.View.PaintCircleLayout;

public interface DetailActivityViews
{
    DetailActivity getHostActivity();

    TextView getTimeView();

    TextView getName1View();

    TextView getValue1View();

    TextView getName2View();

    TextView getValue2View();

    PaintCircleLayout getCircleLayout();

    TextView getUnit1View();

    TextView getUnit2View();

    TextView getResultMsgView();

    ScrollView getScrollView();

    LinearLayout getContentLayout();

    RelativeLayout getValue2Layout();

}
