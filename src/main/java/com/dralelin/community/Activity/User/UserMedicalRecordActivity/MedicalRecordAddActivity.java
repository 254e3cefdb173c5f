/*
 * Form screen for a medical record. It reads an isAdd flag and a name from the launching intent,
 * starts in a loading state, and creates a MedicalRecordAddPresenterImpl around itself. Until
 * onDestroy it receives TypedResult, MedicalRecordDetail and ListHolder events from EventBus and
 * passes them, along with clicks, to the presenter. The presenter reaches the public views and
 * values through getActivity.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.model.MedicalRecordDetail;
import com.dralelin.community.response.ListHolder;
import com.dralelin.community.response.TypedResult;

import de.greenrobot.event.EventBus;

public class MedicalRecordAddActivity extends BaseActivityStart implements MedicalRecordAddView{
    @InjectView(R.id.toolbar_save)
    public TextView toolbar_save;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.medical_add_body_layout)
    public LinearLayout medical_add_body_layout;
    @InjectView(R.id.sex_layout)
    public RelativeLayout sex_layout;
    @InjectView(R.id.ask_name)
    public EditText ask_name;
    @InjectView(R.id.sex)
    public TextView sex;
    @InjectView(R.id.age)
    public EditText age;
    @InjectView(R.id.book_mobile)
    public EditText book_mobile;
    @InjectView(R.id.book_iccard)
    public EditText book_iccard;
    @InjectView(R.id.loading)
    public ProgressBar loading;
    @InjectView(R.id.scrollView)
    public ScrollView scrollView;
    /**
     * Stays false both by default and when the intent lacks the extra.
     */
    public boolean isAdd = false;
    /**
     * onCreate overwrites this empty default, and getStringExtra returns null when no name extra
     * was sent.
     */
    public String patientName = "";
    private MedicalRecordAddPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form starts hidden behind the progress bar, and nothing in this class reverses that.
        scrollView.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        patientName = getIntent().getStringExtra("name");
        // The presenter is created before the bus registration, so any event delivered after
        // registering already finds a presenter.
        presenter = new MedicalRecordAddPresenterImpl(this);
        toolbar_save.setText("保存");
        //注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.medical_record_add_layout;
    }

    /**
     * One handler serves three ids, so the view passed on is the only thing that tells them apart.
     */
    @OnClick({R.id.sex_layout,R.id.toolbar_save,R.id.toolbar_back})
    public void onClick(View v){
        presenter.onClick(v);
    }

    @Override
    public MedicalRecordAddActivity getActivity() {
        return this;
    }

    /**
     * The extra keys must match the ones onCreate reads. For example, start(context, true, name)
     * opens the screen with isAdd true and patientName set to name.
     */
    public static void start(Context activity,boolean is_add,String name){
        Intent intent = new Intent(activity,MedicalRecordAddActivity.class);
        intent.putExtra("isAdd", is_add);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    // want to use EventBus function
    public void onEventMainThread(TypedResult eventItem) {
        // EventBus delivers each posted type to the overload that declares it, on the main thread.
        presenter.onEventMainThread(eventItem);
    }

    public void onEventMainThread(MedicalRecordDetail detail) {
        presenter.onEventMainThread(detail);
    }

    public void onEventMainThread(ListHolder holder) {
        presenter.onEventMainThread(holder);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁
        EventBus.getDefault().unregister(this);
    }         // unregister EventBus

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android calls this only for configuration changes the manifest declares as handled.
        // Otherwise the activity is recreated, and onCreate reads the extras and registers again.
        super.onConfigurationChanged(newConfig);
    }

}
