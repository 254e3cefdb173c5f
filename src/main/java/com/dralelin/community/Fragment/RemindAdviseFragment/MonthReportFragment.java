/*
 * Shows a paged list of month reports in a pull-to-refresh list and opens a report when its row is
 * tapped. Each request goes through RequestSender with the user id and a page cursor, and replies
 * are handled in onEventMainThread(StatusResponse). That handler replaces the list for a first
 * page or refresh and appends for a load-more, as isLoadingMore decides. The cursor starts at
 * "-1", is replaced by each successful reply's pageLastTime, and goes back to "-1" on
 * pull-to-refresh. The fragment registers on the default EventBus in onActivityCreated and
 * unregisters in onDestroy.
 */
package com.dralelin.community.Fragment.RemindAdviseFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.Activity.MonthActivity.MonthActivity;
import com.dralelin.community.R;
import com.dralelin.community.model.Record;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.StatusResponse;
import com.dralelin.community.session.UserSession;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

import de.greenrobot.event.EventBus;

/**
 * 月度报告列表（提醒页的第二页）
 */
public class MonthReportFragment extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener {

    private PullToRefreshListView remind_list;
    private TextView tv_no_data;
    private RequestSender repository;
    private MonthReportAdapter adapter;
    private String userId;

    /**
     * "-1" is sent for the first page and after a refresh; after that, each successful reply's
     * pageLastTime is sent.
     */
    private String pageCursor = "-1";
    private int pageSize = 10;
    /**
     * True only while a scroll-triggered request is outstanding. It picks append over replace and
     * stops a second scroll from sending another request.
     */
    private boolean isLoadingMore;
    private boolean hasMore;

    @Override
    public int getLayoutId() {
        return R.layout.remind_listview_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        remind_list = (PullToRefreshListView) getView().findViewById(R.id.remind_list);
        tv_no_data = (TextView) getView().findViewById(R.id.tv_no_data);
        repository = new RequestSender(getActivity());
        adapter = new MonthReportAdapter(getActivity());
        userId = UserSession.getCurrentUser().getId();

        // The guard keeps a repeated onActivityCreated on the same instance from registering
        // twice, which EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        remind_list.setAdapter(adapter);
        remind_list.setOnItemClickListener(this);
        remind_list.setOnScrollListener(this);
        remind_list.setOnRefreshListener(this);
        // The first page is requested at once, and the footer shows loading until the reply clears
        // it.
        remind_list.setState(CommonFooterView.State.LOADING);
        repository.loadMonthReportList(userId, pageCursor);
    }

    public void onEventMainThread(StatusResponse response) {
        // The refresh spinner and the footer are reset before the outcome is checked, so neither
        // stays in its loading state after a failure.
        remind_list.onRefreshComplete();
        remind_list.setState(CommonFooterView.State.HIDE);
        if (response.getSuccess()) {
            remind_list.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            // A full page is taken to mean more may follow. For example, a count of 10 with
            // pageSize 10 sets hasMore and leaves the footer ready; a count of 7 hides the footer.
            hasMore = Integer.valueOf(response.getResult().getCount()) >= pageSize;
            remind_list.setState(hasMore ? CommonFooterView.State.RESET : CommonFooterView.State.HIDE);
            pageCursor = response.getResult().getPageLastTime();
            if (isLoadingMore) {
                adapter.addItems(response.getResult().getList());
            } else {
                adapter.setItems(response.getResult().getList());
            }
        } else if (!isLoadingMore) {
            remind_list.setVisibility(View.GONE);
            tv_no_data.setText(R.string.no_month_report);
            tv_no_data.setVisibility(View.VISIBLE);
        }
        // Cleared on every reply, success or failure, so the next scroll to the bottom can request
        // again.
        isLoadingMore = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list's header takes position 0
        if (position > 0) {
            // The position is shifted past the header. For example, tapping position 3 opens the
            // record at adapter index 2.
            MonthActivity.start(getActivity(), ((Record) adapter.getItem(position - 1)).getId());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Pages only when scrolling has come to rest with the last row visible and no load-more is
        // in flight.
        if (!isLoadingMore && view.getLastVisiblePosition() == (view.getCount() - 1) && scrollState == SCROLL_STATE_IDLE) {
            if (hasMore) {
                isLoadingMore = true;
                remind_list.setState(CommonFooterView.State.LOADING);
                repository.loadMonthReportList(userId, pageCursor);
            } else {
                remind_list.setState(CommonFooterView.State.HIDE);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh(PullToRefreshBase baseView) {
        // A refresh restarts from the first page without checking hasMore. Clearing isLoadingMore
        // makes the reply replace the list.
        isLoadingMore = false;
        pageCursor = "-1";
        repository.loadMonthReportList(userId, pageCursor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
