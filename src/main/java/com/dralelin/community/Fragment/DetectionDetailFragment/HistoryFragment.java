/*
 * Shows the history list for a sign type in a pull-to-refresh list, with a HistoryListPresenter
 * doing the loading. On activity creation it registers on the default EventBus, asks for a page
 * for the host activity's sign type and routes item clicks to the presenter; ListDataResult events
 * hand loaded data to the presenter, and a UserWrapper event triggers a new load for the sign type
 * it carries.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import de.greenrobot.event.EventBus;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.community.R;
import com.dralelin.community.response.ListDataResult;
import com.dralelin.community.response.UserWrapper;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class HistoryFragment extends BaseFragment implements AdapterView.OnItemClickListener, HistoryListViews {


    @InjectView(R.id.list_history)
    public PullToRefreshListView mListHistory;
    @InjectView(R.id.res_msg)
    TextView mMsgTv;


    @Override
    public int getLayoutId() {
        return R.layout.history_fragment_layout;
    }

    HistoryListListener presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        presenter = new HistoryListPresenter(this);
        // Needs the host to be a HistoryActivity already, since getHostActivity casts to it.
        presenter.loadPage(getHostActivity().getSignType(), true);
        mListHistory.setOnItemClickListener(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ListDataResult msg) {
        presenter.onDataLoaded(msg);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(UserWrapper wrapper) {
        // Reloads with the event's sign type, not the host activity's.
        presenter.loadPage(wrapper.getSignType(), true);

    }



    @Override
    public HistoryActivity getHostActivity() {
        return (HistoryActivity) getActivity();
    }

    @Override
    public TextView getMessageView() {
        return mMsgTv;
    }

    @Override
    public PullToRefreshListView getListView() {
        return mListHistory;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onItemClick(parent, view, position, id);
    }
}
