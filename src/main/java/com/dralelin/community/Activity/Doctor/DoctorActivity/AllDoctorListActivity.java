/*
 * Shows one department's doctors in a pull-to-refresh list and passes all list work to an
 * AllDoctorListPresenter. onCreate registers with the default EventBus, reads the department
 * extras and the session token, sets the title, and then builds the presenter, which reaches this
 * activity through getActivity. HistoryResponse events and item clicks are only forwarded to that
 * presenter. onDestroy takes the activity off the bus again.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.response.HistoryResponse;
import com.dralelin.community.session.UserSession;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

/**
 * 科室下的医生列表
 */
public class AllDoctorListActivity extends BaseActivityStart implements AdapterView.OnItemClickListener, AllDoctorListProvider {

    @InjectView(R.id.listview) PullToRefreshListView listview;
    @InjectView(R.id.msg) TextView msg;

    String departmentId = "";
    String userToken = "";

    DoctorListCallback presenter;

    @Override
    public int getLayoutId() {
        return R.layout.all_doctor_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        departmentId = getIntent().getStringExtra("departmentId");
        userToken = UserSession.getAuth();
        titleText.setText(getIntent().getStringExtra("departmentTitle"));

        presenter = new AllDoctorListPresenter(this);
        listview.setOnItemClickListener(this);
    }

    /**
     * Builds the launch intent. The extra keys here must match the ones onCreate reads, so
     * departmentId and departmentTitle reach the activity under exactly these names.
     */
    public static void start(Context context, String siteId, String departmentId, String departmentTitle) {
        Intent intent = new Intent(context, AllDoctorListActivity.class);
        intent.putExtra("siteId", siteId);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("departmentTitle", departmentTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted HistoryResponse, picking it by the
     * event's class.
     */
    public void onEventMainThread(HistoryResponse result) {
        presenter.onEventMainThread(result);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onItemClick(parent, view, position, id);
    }

    @Override
    public AllDoctorListActivity getActivity() {
        return this;
    }
}
