/*
 * Doctor search screen whose behavior lives in a DoctorSearchPresenter. The activity passes it
 * HistoryResponse events delivered on the main thread, clear-button clicks and result-row clicks.
 * It holds the search box, pull-to-refresh list and message view for the presenter to reach
 * through getActivity(). It stays registered with EventBus from onCreate until onDestroy.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.response.HistoryResponse;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

/**
 * 按名字搜索医生
 */
public class SearchDoctorActivity extends BaseActivityStart implements AdapterView.OnItemClickListener, SearchDoctorProvider {

    @InjectView(R.id.edit_text) EditText edit_text;
    @InjectView(R.id.listview) PullToRefreshListView listview;
    @InjectView(R.id.msg) TextView msg;

    /**
     * Typed as DoctorListEventListener, the interface that the event, click and item handlers
     * call.
     */
    DoctorListEventListener presenter;

    @Override
    public int getLayoutId() {
        return R.layout.search_doctor_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Created before the list listener is attached, so any row click already has a presenter
        // to go to.
        presenter = new DoctorSearchPresenter(this);
        listview.setOnItemClickListener(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchDoctorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(HistoryResponse result) {
        presenter.onEventMainThread(result);
    }

    @OnClick(R.id.btn_clear)
    public void click(View view) {
        presenter.onClick(view);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onItemClick(parent, view, position, id);
    }

    @Override
    public SearchDoctorActivity getActivity() {
        return this;
    }
}
