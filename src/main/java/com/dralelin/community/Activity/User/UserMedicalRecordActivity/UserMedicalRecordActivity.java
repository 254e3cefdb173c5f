/*
 * Screen with a pull-to-refresh list for medical records. It creates a
 * UserMedicalRecordPresenterImpl around itself and relabels the toolbar button as an add action.
 * For its lifetime it receives MedicalRecordPage and TypedResult events from EventBus and passes
 * each of them, along with button clicks, to the presenter.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.model.MedicalRecordPage;
import com.dralelin.community.response.TypedResult;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

import de.greenrobot.event.EventBus;

public class UserMedicalRecordActivity extends BaseActivityStart implements UserMedicalRecordView{

    @InjectView(R.id.listView)
    public PullToRefreshListView listView;
    @InjectView(R.id.loading)
    public ProgressBar loading;
    @InjectView(R.id.toolbar_save)
    public TextView toolbar_save;

    private UserMedicalRecordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.medical_record_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new UserMedicalRecordPresenterImpl(this);
        // On this screen the toolbar_save view is the add entry, so its label is replaced.
        toolbar_save.setText("新增");
        //注册事件总线
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.toolbar_save)
    public void onClick(View view){presenter.onClick(view);}

    @Override
    public UserMedicalRecordActivity getActivity() {
        return this;
    }

    // want to use EventBus function
    public void onEventMainThread(MedicalRecordPage eventItem) {
        presenter.onEventMainThread(eventItem);
    }

    /**
     * This overload is chosen when the posted event is a TypedResult, and it is delivered on the
     * main thread.
     */
    public void onEventMainThread(TypedResult eventItem) {
        presenter.onEventMainThread(eventItem);
    }

    /**
     * The explicit intent carries no extras.
     */
    public static void start(Context activity){
        Intent intent = new Intent(activity,UserMedicalRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering after super.onDestroy makes the bus drop its reference to this activity.
        super.onDestroy();
        //销毁
        EventBus.getDefault().unregister(this); // unregister EventBus
    }
}
