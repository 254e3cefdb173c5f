package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.View.PasomterView;

public interface PasometerViews
{
    DetailActivity getHostActivity();

    TextView getTitleView();

    TextView getSubtitleView();

    TextView getScoreView();

    TextView getUnitView();

    TextView getTipView();

    TextView getTimeView();

    TextView getDateView();

    PasomterView getGauge();

    TextView getResultView();

    LinearLayout getContainer();

}
