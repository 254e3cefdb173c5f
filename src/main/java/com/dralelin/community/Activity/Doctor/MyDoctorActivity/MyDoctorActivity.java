/*
 * Hosts the my-doctor screen: it injects the header-card and list views, registers itself on the
 * default EventBus, and hands the rest to a DoctorListPresenter. Family-doctor and followed-doctor
 * response events, view clicks and list item clicks are all forwarded to that presenter, which
 * reads and writes the injected fields directly. start launches it from any Context.
 */
package com.dralelin.community.Activity.Doctor.MyDoctorActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.response.ListResponse;
import com.dralelin.community.response.FamilyDoctorResponse;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class MyDoctorActivity extends BaseActivityStart implements AdapterView.OnItemClickListener,ActivityHost {

    /**
     * Fields are protected or public so the presenter in the same package can update them.
     */
    @InjectView(R.id.title)
    protected TextView title;
    @InjectView(R.id.family_doctor_view)
    public View family_doctor_view;
    @InjectView(R.id.user_header)
    protected ImageView user_header;
    @InjectView(R.id.name)
    protected TextView name;
    @InjectView(R.id.satisfaction)
    protected TextView satisfaction;
    @InjectView(R.id.hospital_department)
    protected TextView hospital_department;
    @InjectView(R.id.goodat)
    protected TextView goodat;


    @InjectView(R.id.listview)
    public PullToRefreshListView listview;

    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    @InjectView(R.id.no_attention_view)
    public RelativeLayout no_attention_view;


    MyDoctorPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.mydoctorlist_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected views are used right after super.onCreate, so they must already be bound by
        // then.
        toolbar_setting.setVisibility(View.GONE);
        // Registration comes before the presenter is built, because its constructor sends both
        // requests and their responses arrive as events here; the guard avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new DoctorListPresenter(this);
        listview.setOnItemClickListener(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyDoctorActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops responses from reaching a destroyed activity and its presenter.
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(FamilyDoctorResponse response) {
        presenter.onEventMainThread(response);
    }

    public void onEventMainThread(ListResponse response) {
        presenter.onEventMainThread(response);
    }

    /**
     * Both ids go to one presenter method, which tells them apart by view id.
     */
    @OnClick({R.id.family_doctor_view, R.id.btn_attention})
    public void onClick(View view) {
        presenter.handleClick(view);
    }


    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The raw position is passed on; the presenter accounts for the header row.
        presenter.handleItemClick(parent,view ,position,id);
    }

    @Override
    public MyDoctorActivity getActivity() {
        return this;
    }
}
