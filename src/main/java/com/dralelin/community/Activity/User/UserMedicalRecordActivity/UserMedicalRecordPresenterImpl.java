/*
 * Loads the user's medical records into a pull-down list and reloads them on pull or after a
 * record is saved. It also opens the add/view screen. The constructor wires the adapter, the
 * refresh listener and the item-click listener, then requests the records. Each MedicalRecordPage
 * event replaces the adapter's items. The toolbar save button starts add mode with an empty name,
 * while tapping a row starts view mode with that record's name.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.model.MedicalRecord;
import com.dralelin.community.model.MedicalRecordPage;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.TypedResult;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;

/**
 * 病历列表：下拉刷新，新增，点击查看
 */
public class UserMedicalRecordPresenterImpl implements UserMedicalRecordPresenter, PullToRefreshBase.OnRefreshListener, AdapterView.OnItemClickListener {
    /**
     * Every load asks for page "1" with this many rows. Only the first 20 records are listed, and
     * a refresh reloads that same page.
     */
    private final int PAGE_SIZE = 20;
    private UserMedicalRecordActivity activity;
    private RequestSender requestSender;
    private MedicalRecordAdapter adapter;

    public UserMedicalRecordPresenterImpl(UserMedicalRecordView view) {
        activity = view.getActivity();
        requestSender = new RequestSender(activity);
        adapter = new MedicalRecordAdapter(activity);
        activity.listView.setAdapter(adapter);
        activity.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        activity.listView.setOnRefreshListener(this);
        activity.listView.setState(CommonFooterView.State.HIDE);
        activity.listView.getRefreshableView().setOnItemClickListener(this);
        loadRecords();
    }

    private void loadRecords() {
        activity.loading.setVisibility(View.VISIBLE);
        requestSender.loadMedicalRecords("1", "" + PAGE_SIZE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_save:
                MedicalRecordAddActivity.start(activity, true, "");
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position with no record yields null and opens nothing.
        MedicalRecord record = (MedicalRecord) parent.getItemAtPosition(position);
        if (record != null) {
            MedicalRecordAddActivity.start(activity, false, record.getName());
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        loadRecords();
    }

    @Override
    public void onEventMainThread(MedicalRecordPage page) {
        activity.loading.setVisibility(View.GONE);
        activity.listView.onRefreshComplete();
        // Items are replaced only on success with errorCode 1000. On failure the rows already
        // shown stay, while the loading view and refresh indicator are cleared either way.
        if (page.isSuccess() && page.getErrorCode() == 1000) {
            adapter.setItems(page.getRecords());
        } else if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.show(R.string.check_net);
        } else {
            ToastUtil.show("获取病历失败");
        }
    }

    /**
     * 保存病历后刷新列表
     */
    @Override
    public void onEventMainThread(TypedResult result) {
        // Reloads after any successful type-6 result, which is what the add screen's save
        // produces, so a new record appears on return.
        if (result.getType() == 6 && result.isSuccess()) {
            loadRecords();
        }
    }
}
