/*
 * Doctor detail screen. It reads doctorId, name and title from the launching intent, shows the
 * name and optional title in the toolbar, and asks a DoctorDetailPresenter to load the details.
 * The detail, schedule and comment events come through EventBus on the main thread and go to the
 * presenter. So do clicks on the week tabs, comment buttons, back button and comment rows. The
 * views are package-visible so the presenter can fill them through getActivity().
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.View.MyGridView;
import com.dralelin.community.View.MyListView;
import com.dralelin.community.response.CommentListResult;
import com.dralelin.community.response.CursorListResult;
import com.dralelin.community.response.DoctorDetail;

/**
 * 医生详情：简介、排班、评论
 */
public class DoctorDetailActivity extends BaseActivityStart implements AdapterView.OnItemClickListener, DoctorDetailProvider {

    @InjectView(R.id.img_userheader) ImageView img_userheader;
    @InjectView(R.id.name) TextView name;
    @InjectView(R.id.description) TextView description;
    @InjectView(R.id.comment_total) TextView comment_total;
    @InjectView(R.id.book_total) TextView book_total;
    @InjectView(R.id.satisfaction_total) TextView satisfaction_total;
    @InjectView(R.id.goodat) TextView goodat;
    @InjectView(R.id.introduce) TextView introduce;
    @InjectView(R.id.gridView) MyGridView gridView;
    @InjectView(R.id.txt_comment) TextView txt_comment;
    @InjectView(R.id.txt_satisfaction) TextView txt_satisfaction;
    @InjectView(R.id.btn_showcomment) Button btn_showcomment;
    @InjectView(R.id.listview_comment) MyListView listview_comment;
    @InjectView(R.id.comment_res_txt) TextView comment_res_txt;
    @InjectView(R.id.btn_loadmore) Button btn_loadmore;
    @InjectView(R.id.scrollview) ScrollView scrollview;
    @InjectView(R.id.linearlayout) LinearLayout linearlayout;

    /**
     * Replaced in onCreate by the intent extra, which is null if the activity was launched without
     * start.
     */
    String doctorId = "";

    DoctorDetailCallback presenter;

    @Override
    public int getLayoutId() {
        return R.layout.doctor_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        doctorId = getIntent().getStringExtra("doctorId");
        String title = getIntent().getStringExtra("title");
        // With name A and title B the toolbar reads A（B）. An empty or null title leaves just A,
        // while a missing name appears as the text null through string concatenation.
        titleText.setText(getIntent().getStringExtra("name") + (TextUtils.isEmpty(title) ? "" : "（" + title + "）"));

        presenter = new DoctorDetailPresenter(this);
        listview_comment.setOnItemClickListener(this);
        // Loading starts only after registration, so results posted back through EventBus find
        // this activity already subscribed.
        presenter.loadDoctorDetail();
    }

    /**
     * The three values travel as intent extras that onCreate reads back.
     */
    public static void start(Context context, String doctorId, String name, String title) {
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("name", name);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(DoctorDetail result) {
        presenter.onEventMainThread(result);
    }

    public void onEventMainThread(CursorListResult result) {
        presenter.onEventMainThread(result);
    }

    public void onEventMainThread(CommentListResult result) {
        presenter.onEventMainThread(result);
    }

    /**
     * All listed ids share this one handler, which passes the clicked view on to the presenter.
     */
    @OnClick({R.id.radio_currentweek, R.id.radio_nextweek, R.id.btn_showcomment, R.id.btn_loadmore, R.id.toolbar_back})
    public void onClick(View view) {
        presenter.onClick(view);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onItemClick(parent, view, position, id);
    }

    @Override
    public DoctorDetailActivity getActivity() {
        return this;
    }
}
