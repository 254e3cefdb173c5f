/*
 * Gives history list code its host HistoryActivity, a message text view, and the pull-to-refresh
 * list it fills.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.TextView;

import com.dralelin.community.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public interface HistoryListViews
{
    HistoryActivity getHostActivity();

    TextView getMessageView();

    PullToRefreshListView getListView();

}
