/*
 * Hosts a pull-to-refresh list of advice items inside RemindActivity and passes every list event
 * to an AdvisePresenterImpl. The presenter is built in onActivityCreated from the injected list
 * and no-data views, and then the first page is requested. Results arrive through EventBus as a
 * ResultResponse and go to the presenter. The fragment registers with the bus only if it is not
 * registered yet, and unregisters in onDestroy.
 */
package com.dralelin.community.Fragment.RemindAdviseFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.community.R;
import com.dralelin.community.response.ResultResponse;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

import de.greenrobot.event.EventBus;

public class AdviseFragment extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, AdviseView, PullToRefreshBase.OnRefreshListener {

    @InjectView(R.id.remind_list)
    public PullToRefreshListView remind_list;

    @InjectView(R.id.tv_no_data)
    public TextView tv_no_data;

    private AdvisePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.remind_listview_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter reads the list and no-data views and binds its adapter in its constructor,
        // so injection must be done before this line.
        presenter = new AdvisePresenterImpl(this);

        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeat of onActivityCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        remind_list.setOnItemClickListener(this);//item点击事件
        remind_list.setOnScrollListener(this);//滚动事件
        remind_list.setOnRefreshListener(this);

        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void loadData() {
        presenter.loadData();
    }

    /**
     * Takes every ResultResponse posted on the default bus, delivered on the main thread, so the
     * presenter can update the views directly.
     */
    public void onEventMainThread(ResultResponse response) {
        presenter.onRemindDataLoaded(response);
    }

    @Override
    public PullToRefreshListView getRemindList() {
        return remind_list;
    }

    @Override
    public RemindActivity getRemindActivity() {
        // Because of the cast, this fragment can only be attached to a RemindActivity; any other
        // host throws ClassCastException.
        return (RemindActivity) getActivity();
    }

    @Override
    public TextView getNoDataView() {
        return tv_no_data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onItemClick(parent, view, position, id);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        presenter.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        presenter.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onRefresh(PullToRefreshBase baseView) {
        presenter.onRefresh(baseView);
    }
}
