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

    TextView getNameView();

    TextView getIdView();

    TextView getDateView();

    TextView getScoreView();

    TextView getTipView();

    PaintCircleLayout getCircleLayout();

    TextView getLeftLabel();

    TextView getRightLabel();

    TextView getValueView();

    ScrollView getScrollView();

    LinearLayout getContentLayout();

    RelativeLayout getFooterLayout();

}
