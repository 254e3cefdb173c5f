/*
 * Department list screen that hands its work to a DepartmentListPresenter. It passes the presenter
 * the DepartmentSiteResult events it gets on the main thread and the list's item clicks, and the
 * search button opens SearchDoctorActivity. It registers with the default EventBus in onCreate and
 * unregisters in onDestroy, so results only arrive while the screen exists.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.response.DepartmentSiteResult;

/**
 * 找医生：科室列表
 */
public class DepartmentListActivity extends BaseActivityStart implements AdapterView.OnItemClickListener, DepartmentListProvider {

    @InjectView(R.id.listview) ListView listview;
    @InjectView(R.id.msg) TextView msg;

    DepartmentListCallback presenter;

    @Override
    public int getLayoutId() {
        return R.layout.department_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so that registering this instance a second time does not throw.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // The presenter must exist before any event or click arrives, because the handlers below
        // call it without a null check.
        presenter = new DepartmentListPresenter(this);
        listview.setOnItemClickListener(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DepartmentListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(DepartmentSiteResult result) {
        presenter.onEventMainThread(result);
    }

    //搜索医生
    @OnClick(R.id.btn_search)
    public void onClick(View view) {
        SearchDoctorActivity.start(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onItemClick(parent, view, position, id);
    }

    @Override
    public DepartmentListActivity getActivity() {
        return this;
    }
}
