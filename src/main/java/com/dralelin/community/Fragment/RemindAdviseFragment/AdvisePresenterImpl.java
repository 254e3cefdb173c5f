/*
 * Runs a paged advice list. Pages are requested through RequestSender, results come back by way of
 * the host fragment, and they fill a RemindAdapter. Paging uses a time cursor: "-1" asks for the
 * first page, and each successful response supplies the cursor for the next. isLoadingMore decides
 * whether a result replaces the adapter's items or is appended to them.
 */
package com.dralelin.community.Fragment.RemindAdviseFragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dralelin.community.Activity.AdviseActivity.AdviseActivity;
import com.dralelin.community.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.community.R;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.model.Consultation;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.ResultResponse;
import com.dralelin.community.session.UserSession;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

import java.util.List;

public class AdvisePresenterImpl implements AdvisePresenter {

    private RemindActivity activity;
    private RequestSender repository;
    private RemindAdapter adapter;
    private PullToRefreshListView listView;
    private TextView noDataView;
    private String userId;

    /**
     * "-1" means the first page; it is restored on refresh, and in loadData whenever pageIndex is
     * 0.
     */
    private String pageCursor = "-1";
    private int pageSize = 10;
    private int pageIndex = 0;
    private boolean isLoadingMore;
    private boolean hasMore;
    private List items;

    public AdvisePresenterImpl(AdviseView view) {
        activity = view.getRemindActivity();
        repository = new RequestSender(activity);
        adapter = new RemindAdapter(activity);
        listView = view.getRemindList();
        noDataView = view.getNoDataView();
        // A signed-in user must exist when this presenter is built; the id then stays fixed for
        // its whole life.
        userId = UserSession.getCurrentUser().getId();

        listView.setAdapter(adapter);

        listView.setState(CommonFooterView.State.RESET);
    }

    @Override
    public void loadData() {
        listView.setState(CommonFooterView.State.LOADING);
        if (0 == pageIndex) {
            pageCursor = "-1";
        }
        System.out.println("-----------xy" + pageCursor);
        repository.loadAdviceList(userId, pageCursor);
    }

    @Override
    public void onRemindDataLoaded(ResultResponse response) {
        listView.onRefreshComplete();
        listView.setState(CommonFooterView.State.HIDE);
        if (response.getSuccess()) {
            items = response.getResult().getList();
            listView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // A page shorter than pageSize is the last one: a count of "7" sets hasMore to false
            // and hides the footer, while "10" keeps the footer ready. The count must parse as an
            // integer.
            if (Integer.valueOf(response.getResult().getCount()) < pageSize) {
                hasMore = false;
                listView.setState(CommonFooterView.State.HIDE);
            } else {
                hasMore = true;
                listView.setState(CommonFooterView.State.RESET);
            }
            pageCursor = response.getResult().getPageLastTime();
            if (false == isLoadingMore) {
                adapter.setItems(items);
            } else {
                adapter.addItems(items);
            }
        } else if (false == isLoadingMore) {
            listView.setVisibility(View.GONE);
            noDataView.setText(XiTeCommunityApplication.getInstance().getResources().getString(R.string.no_medical_data));
            noDataView.setVisibility(View.VISIBLE);
        }
        // This is cleared after every response, success or failure, so a later scroll can start
        // another page.
        isLoadingMore = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list's header takes position 0
        String detailId = ((Consultation) adapter.getItem(position - 1)).getId();
        ((Consultation) adapter.getItem(position - 1)).setUnread("0");
        // The row is redrawn with the local unread value right away, before the server is asked to
        // mark it read.
        adapter.notifyDataSetChanged();

        //读取后标记状态
        repository.markReportRead(userId, detailId, "1");
        AdviseActivity.start(activity, detailId);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // At the bottom with no more pages, the footer is only hidden. A new page is requested
        // only when the list is idle at the bottom and no load is running, so scrolling does not
        // send repeated requests.
        if (view.getLastVisiblePosition() == (view.getCount() - 1) && !hasMore) {

            listView.setState(CommonFooterView.State.HIDE);
        } else if (!isLoadingMore && view.getLastVisiblePosition() == (view.getCount() - 1) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

            if (hasMore) {
                isLoadingMore = true;
                listView.setState(CommonFooterView.State.LOADING);
                pageIndex++;
                repository.loadAdviceList(userId, pageCursor);
            } else {
                listView.setState(CommonFooterView.State.HIDE);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh(PullToRefreshBase baseView) {
        isLoadingMore = false;
        pageCursor = "-1";
        pageIndex = 0;
        // Unlike loadData, this does not set the footer to LOADING; because isLoadingMore is
        // false, the response replaces the items instead of adding to them.
        repository.loadAdviceList(userId, pageCursor);
    }
}
