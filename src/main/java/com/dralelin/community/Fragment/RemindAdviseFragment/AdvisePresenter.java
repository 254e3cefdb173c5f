package com.dralelin.community.Fragment.RemindAdviseFragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dralelin.community.response.ResultResponse;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;

/**
 * Declares the reminder-list logic that the advise screen hands off: starting a data load and
 * receiving its ResultResponse, plus item clicks, scroll state and position changes, and
 * pull-to-refresh events from the list.
 */
public interface AdvisePresenter {
    void loadData();

    void onRemindDataLoaded(ResultResponse response);

    void onItemClick(AdapterView<?> parent, View view, int position, long id);

    void onScrollStateChanged(AbsListView view, int scrollState);

    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    void onRefresh(PullToRefreshBase baseView);

}
