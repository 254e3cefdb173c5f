/*
 * Screen for binding a family number, with one field for the family id and one for its password.
 * onCreate hides the toolbar back arrow and the save action, then builds a
 * BindFamilyPresenterImpl. Clicks on the save, bind and two login buttons go to that presenter,
 * and so do LoginResponse events. Those events arrive because the screen registers with the
 * default EventBus in onCreate and unregisters in onDestroy. Back presses use a two-step exit: the
 * first press shows a toast and arms a flag that ExitResetTask clears after two seconds, and a
 * second press inside that window ends the whole process.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.tracking.activity.ActivityTracker;
import com.dralelin.cancertool.ActivityLifecycleHelper;
import com.dralelin.community.Activity.LoginActivity.MainBaseActivity;
import com.dralelin.community.R;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.response.LoginResponse;

import de.greenrobot.event.EventBus;

/**
 *
 * 绑定家庭号
 *
 */
public class BindFamilyActivity extends MainBaseActivity implements BindFamilyView {
    BindFamilyPresenter presenter;

    @InjectView(R.id.toolbar_back)
    public ImageView toolbar_back;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.toolbar_save)
    public TextView toolbar_save;
    @InjectView(R.id.edit_famileyid)
    public EditText edit_famileyid;
    @InjectView(R.id.edit_famileypwd)
    public EditText edit_famileypwd;
    /**
     * All four buttons share this one handler, which passes the clicked view on unchanged.
     */
    @OnClick({R.id.toolbar_save, R.id.btn_bind, R.id.btn_logintest, R.id.btn_logincode})
    public void click(View view) {
        presenter.onViewClick(view);
    }

    @Override
    public BindFamilyActivity getActivity() {
        return BindFamilyActivity.this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        toolbar_back.setVisibility(View.GONE);
        toolbar_title.setText("绑定家庭号");
        toolbar_save.setText("取消");
        toolbar_save.setVisibility(View.GONE);
        toolbar_title.setTextColor(Color.BLACK);

        presenter = new BindFamilyPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bindfamily_layout;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BindFamilyActivity.class);
        context.startActivity(starter);
    }

    /**
     * Set by the first back press and cleared by exitResetTask after 2000 ms. It is
     * package-visible so that ExitResetTask can write it.
     */
    boolean exitPending = false;
    private Handler exitHandler = new Handler();
    /**
     * The same instance is both posted and removed, so removeCallbacks in the exit branch can
     * cancel the pending reset.
     */
    private Runnable exitResetTask = new ExitResetTask(this);

    @Override
    public void onBackPressed() {
        if (!exitPending) {
            ToastUtil.show(getResources().getString(
                    R.string.double_click_to_exit));
            exitPending = true;
            // If no second press comes within 2000 ms, the task clears the flag and the next press
            // shows the toast again.
            exitHandler.postDelayed(exitResetTask, 2000);
        } else {
            // Cancels the pending reset so it does not run against a finishing screen.
            exitHandler.removeCallbacks(exitResetTask);
            super.onBackPressed();
            finish();
            // Clears the activities held by ActivityLifecycleHelper and drops this one from
            // ActivityTracker before the process is ended.
            ActivityLifecycleHelper.getInstance().clearAll();
            ActivityTracker.removeActivity(this);
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }



    public void onEventMainThread(LoginResponse response) {
        presenter.onEventMainThread(response);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
