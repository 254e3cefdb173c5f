/*
 * Loads past health records into a pull-to-refresh list in pages of 50. loadPage sends a request,
 * onDataLoaded shows the result, and reaching the bottom of the list once scrolling stops asks for
 * the next page. The methods share pageIndex, hasMore, loadingMore and firstLoad, which decide
 * whether a result replaces or extends the list. Tapping a record opens DetailActivity for it.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.model.HealthRecord;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.ListDataResult;
import com.dralelin.community.session.UserSession;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class HistoryListPresenter implements AbsListView.OnScrollListener, HistoryListListener,
                                             PullToRefreshBase.OnRefreshListener
{
    HistoryActivity activity;
    RequestSender dataModel;
    DetectionHistoryAdapter adapter;
    PullToRefreshListView listView;
    TextView messageView;
    /**
     * Page number sent with each request, counting from 1; raised for a load-more and lowered
     * again if that load fails.
     */
    private int pageIndex = 1;
    private int pageSize = 50;
    /**
     * True only when the last successful page was full, so more records may follow.
     */
    private boolean hasMore;
    /**
     * Set by a load started from scrolling and cleared only by pull-to-refresh; together with
     * firstLoad it chooses between appending and replacing.
     */
    private boolean loadingMore;

    public HistoryListPresenter(HistoryListViews views)
    {
        activity = views.getHostActivity();
        dataModel = new RequestSender(activity);
        listView = views.getListView();
        messageView = views.getMessageView();
        adapter = new DetectionHistoryAdapter(activity);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnRefreshListener(this);
        listView.setState(CommonFooterView.State.RESET);
    }

    @Override
    public void loadPage(int signType, boolean first)
    {
        // With no network nothing is sent, and a load-more gives back its page: pageIndex 3
        // returns to 2 for the next try.
        if (!NetworkUtil.isNetworkAvailable(activity))
        {
            ToastUtil.showNetworkError();
            if (loadingMore && !first) pageIndex--;
        }
        else
        {
            firstLoad = first;
            if (first) pageIndex = 1;
            dataModel.loadVitalHistory(UserSession.getCurrentUser().getId(), UserSession.getGId(), signType, pageIndex, pageSize);
        }
    }

    private boolean firstLoad = true;

    @Override
    public void onDataLoaded(ListDataResult result)
    {
        listView.setState(CommonFooterView.State.HIDE);
        listView.onRefreshComplete();
        if (!result.isSuccess())
        {
            // A failed load-more gives back its page number here as well.
            if (loadingMore && !firstLoad) pageIndex--;
            messageView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            messageView.setText(result.getErrorMsg());
        }
        else
        {
            messageView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // With pageSize 50, a page of 50 records keeps hasMore true and the footer ready,
            // while a page of 37 ends paging and hides the footer.
            if (result.getCount() < pageSize)
            {
                hasMore = false;
                listView.setState(CommonFooterView.State.HIDE);
            }
            else
            {
                hasMore = true;
                listView.setState(CommonFooterView.State.RESET);
            }
            // Load-more pages are appended; first loads and refreshes replace the adapter's items.
            if (loadingMore && !firstLoad)
                adapter.addItems(result.getData());
            else
                adapter.setItems(result.getData());
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // Paging runs only when the last row is visible and scrolling has stopped.
        if (view.getLastVisiblePosition() == view.getCount() - 1 && !hasMore)
            listView.setState(CommonFooterView.State.HIDE);
        else if (view.getLastVisiblePosition() == view.getCount() - 1 &&
                scrollState == SCROLL_STATE_IDLE)
            if (hasMore)
            {
                loadingMore = true;
                listView.setState(CommonFooterView.State.LOADING);
                pageIndex++;
                loadPage(activity.getSignType(), false);
            }
            else
                listView.setState(CommonFooterView.State.HIDE);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {

    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        // Position 0 is skipped and the adapter index is one below the list position, so position
        // 3 reads item 2.
        if (position > 0)
        {
            HealthRecord record = (HealthRecord) adapter.getItem(position - 1);
            Intent detailIntent = new Intent(activity, DetailActivity.class);
            Bundle b = new Bundle();
            b.putInt("signType", record.getType());
            b.putString("signName", activity.getSignName());
            // Records of type 9 are passed on by their launch date-time instead of their id.
            if (record.getType() == 9)
                b.putString("id", record.getLaunchDateTime());
            else
                b.putString("id", record.getId());
            b.putBoolean("hideBtnHistory", true);
            detailIntent.putExtra("bundle", b);
            activity.startActivity(detailIntent);
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase base)
    {
        // Refresh restarts at page 1 with loadingMore cleared, so even though first is false the
        // result replaces the list.
        loadingMore = false;
        pageIndex = 1;
        loadPage(activity.getSignType(), false);
    }
}
