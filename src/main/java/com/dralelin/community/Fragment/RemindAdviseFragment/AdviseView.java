package com.dralelin.community.Fragment.RemindAdviseFragment;

import android.widget.TextView;

import com.dralelin.community.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

/**
 * Gives the presenter the pull-to-refresh reminder list, the hosting RemindActivity and the
 * no-data text view.
 */
public interface AdviseView {

    PullToRefreshListView getRemindList();

    RemindActivity getRemindActivity();

    TextView getNoDataView();

}
