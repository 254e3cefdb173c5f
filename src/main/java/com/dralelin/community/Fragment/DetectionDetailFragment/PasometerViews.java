/*
 * Gives code that fills a gauge-based detail screen its host DetailActivity, the labels for time,
 * four values, target and completion rate, the gauge view, a result message and a container.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.View.PasomterView;

public interface PasometerViews
{
    DetailActivity getHostActivity();

    TextView getTimeView();

    TextView getValue1View();

    TextView getValue2View();

    TextView getValue3View();

    TextView getValue4View();

    TextView getTargetView();

    TextView getFinishRateView();

    PasomterView getGauge();

    TextView getResultMsgView();

    LinearLayout getContainer();

}
