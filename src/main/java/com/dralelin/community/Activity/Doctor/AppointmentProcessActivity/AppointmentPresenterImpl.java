/*
 * Drives the doctor's appointment list. It requests pages of schedule messages through
 * RequestSender, handles the responses in onEventMainThread, and feeds them into an
 * AppointmentAdapter on the activity's pull-to-refresh list. Three fields hold the shared paging
 * state: pageNo, hasMore and loadingMore. Pull-to-refresh and push type 609 restart at page one,
 * while reaching the list end while idle asks for the next page. A response replaces the items for
 * page one or appends them for a later page, and a failed later page rolls pageNo back.
 */
package com.dralelin.community.Activity.Doctor.AppointmentProcessActivity;

import android.view.View;
import android.widget.AbsListView;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.Doctor.DoctorCommentActivity.DoctorCommentActivity;
import com.dralelin.community.R;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.model.ScheduleMessage;
import com.dralelin.community.model.ScheduleMessagePage;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.CommentResultEvent;
import com.dralelin.community.response.EmptyPayload;
import com.dralelin.community.response.PageInfo;
import com.dralelin.community.response.PayOrderResult;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;

import java.util.List;

public class AppointmentPresenterImpl implements AbsListView.OnScrollListener,
        AppointmentPresenter, PullToRefreshBase.OnRefreshListener {
    private static final String TAG = AppointmentPresenterImpl.class.getCanonicalName();

    /**
     * True while a next-page request is outstanding. It chooses append over replace, decides
     * whether a failure undoes pageNo, and blocks overlapping scroll loads.
     */
    private boolean loadingMore;

    private RequestSender repository;
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Set from the size of the last page: a full page means more may exist.
     */
    private boolean hasMore;
    private AppointmentProcessActivity activity;
    private AppointmentAdapter adapter;

    /**
     * Wires the adapter and registers this object as scroll and refresh listener. The footer is
     * reset and then hidden so nothing shows before data arrives. No request is sent here;
     * refresh() starts the first load.
     */
    public AppointmentPresenterImpl(AppointmentProcessView view) {
        this.activity = view.getActivity();
        this.repository = new RequestSender(activity);
        this.adapter = new AppointmentAdapter(activity, this.repository);
        activity.listView.setAdapter(this.adapter);

        activity.listView.setOnScrollListener(this);
        activity.listView.setOnRefreshListener(this);
        activity.listView.setState(CommonFooterView.State.RESET);
        activity.listView.setState(CommonFooterView.State.HIDE);
    }

    private void loadSchedules() {

        // When offline, a failed page goes straight into the response handler, which clears the
        // footer and refresh state and undoes a load-more's pageNo increment, just as a real
        // failed response would.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            onEventMainThread(new ScheduleMessagePage(false));
            ToastUtil.show(R.string.check_net);
            return;
        }
        repository.loadAppointmentMessages("" + pageNo, "" + pageSize);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;

        }
    }


    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        refresh();
    }


    //滚动加载更多
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // At the list end with no further pages, the footer is only hidden. Example: 20 rows
        // shown, last visible position 19, hasMore true and scrolling idle, so pageNo goes from 1
        // to 2 and page 2 is requested.
        if ((view.getLastVisiblePosition() == view.getCount() - 1) && (hasMore == false)) {
            activity.listView.setState(CommonFooterView.State.HIDE);
        } else if ((view.getLastVisiblePosition() == view.getCount() - 1) && scrollState == SCROLL_STATE_IDLE && !loadingMore) {
            if (hasMore) {
                // Set before the request so repeated scroll events cannot start a second load.
                loadingMore = true;
                activity.listView.setState(CommonFooterView.State.LOADING);
                pageNo++;
                loadSchedules();
            } else {
                activity.listView.setState(CommonFooterView.State.HIDE);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    //region 请求响应

    @Override
    public void onEventMainThread(ScheduleMessagePage page) {
        // Footer and pull-to-refresh state are cleared on both success and failure.
        activity.listView.setState(CommonFooterView.State.HIDE);
        activity.listView.onRefreshComplete();

        if (page.isSuccess()) {
            showSchedules(page);
        } else {
            if (loadingMore) {
                // Undoes the increment made in onScrollStateChanged so the next scroll retries the
                // same page.
                pageNo--;
            }
            ToastUtil.show("获取数据失败");
        }
        // Cleared only after showSchedules, which reads it to pick append or replace.
        loadingMore = false;
    }

    private void showSchedules(ScheduleMessagePage page) {
        List<ScheduleMessage> scheduleMessages = page.getMessages();
        // An empty first page shows the no-data message in place of the list. An empty later page
        // keeps the current rows and only stops further loading.
        if (scheduleMessages == null || scheduleMessages.size() == 0) {
            hasMore = false;
            if (loadingMore) {
                return;
            }
            activity.msg.setVisibility(View.VISIBLE);
            activity.listView.setVisibility(View.GONE);
            activity.msg.setText("暂无数据");
        } else {
            activity.msg.setVisibility(View.GONE);
            activity.listView.setVisibility(View.VISIBLE);

            // A short page marks the end: 13 items with pageSize 20 sets hasMore to false. Exactly
            // 20 items keeps it true, so a final full page costs one more request that comes back
            // empty.
            if (scheduleMessages.size() < pageSize) {
                hasMore = false;
                activity.listView.setState(CommonFooterView.State.HIDE);
            } else {
                hasMore = true;
                activity.listView.setState(CommonFooterView.State.RESET);
            }

            if (!loadingMore) {
                adapter.setItems(scheduleMessages);
            } else {
                adapter.addItems(scheduleMessages);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEventMainThread(EmptyPayload event) {
        LogUtil.debug(TAG, "ConfirmOverEvent");
    }

    @Override
    public void onEventMainThread(PayOrderResult event) {
        LogUtil.debug(TAG, "BookingScheduleAddEvent");
    }

    //endregion

    @Override
    public void refresh() {
        // Clearing loadingMore makes the response replace the items rather than append to them.
        loadingMore = false;
        pageNo = 1;
        loadSchedules();
    }

    @Override
    public void onEventMainThread(PageInfo event) {
        LogUtil.debug(TAG, "MessageJPEvent");
        // Only push type 609 reloads the list; other types are just logged.
        switch (event.getPushType()) {
            case 609:
                refresh();
                break;

        }

    }

    @Override
    public void onEventMainThread(CommentResultEvent event) {
        // A success with code 1000 opens the comment screen for the order, and other codes show
        // the returned message. A failure shows a network hint when offline and a generic error
        // otherwise.
        if (event.isSuccess()) {
            if (event.getCode() == 1000) {
                DoctorCommentActivity.start(activity,event.getOrderNo());
            } else {
                ToastUtil.show(event.getMessage());
            }
        } else {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.show(R.string.check_net);
            } else {
                ToastUtil.show("确认咨询结束失败");
            }
        }
    }
}
