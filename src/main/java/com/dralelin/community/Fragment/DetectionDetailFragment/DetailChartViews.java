package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.View.PaintCircleLayout;

public interface DetailChartViews
{
    DetailActivity getHostActivity();

    TextView getTitleView();

    PaintCircleLayout getCircleLayout();

    ListView getListView();

    TextView getSubtitleView();

    LinearLayout getContainer();

}
