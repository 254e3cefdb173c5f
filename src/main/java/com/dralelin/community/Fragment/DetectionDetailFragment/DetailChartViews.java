/*
 * Gives code that fills a detection detail screen its host DetailActivity and the time,
 * circle-drawing, list, result-message and container views it writes to, via getters only.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.View.PaintCircleLayout;

public interface DetailChartViews
{
    DetailActivity getHostActivity();

    TextView getTimeView();

    PaintCircleLayout getCircleLayout();

    ListView getListView();

    TextView getResultMsgView();

    LinearLayout getContainer();

}
