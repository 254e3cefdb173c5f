/*
 * Main screen that hosts a three-tab ViewPager with a radio group and a toolbar. Tab switching,
 * toolbar clicks and event-bus results are handed to a MainPresenterImpl created in onCreate. The
 * activity registers with EventBus for BooleanResponse events and records in the application
 * whether it is visible. Exiting takes two back presses: the second stops the update service and
 * ends the process.
 */
package com.dralelin.community.Activity.MainActivity;

import de.greenrobot.event.EventBus;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.dralelin.community.Activity.User.UserSettingActivity.DialPopupManager;
import com.dralelin.community.R;
import com.dralelin.community.View.RedDotRadioButton;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.analytics.EventTracker;
import com.dralelin.community.response.BooleanResponse;
import com.dralelin.community.util.PrefsStore;

import java.util.List;

public class MainActivity extends BaseActivityStart implements RadioGroup.OnCheckedChangeListener,ActivityHolder {

    private static final String TAG = MainActivity.class.getCanonicalName();
    public @InjectView(R.id.viewpager)
    ViewPager mViewpager;
    public @InjectView(R.id.radiogroup)
    RadioGroup mRadioGroup;
    public @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    public @InjectView(R.id.tv_message_num) TextView tv_message_num;
    public @InjectView(R.id.toolbar_message) ImageView toolbar_message;
    public @InjectView(R.id.toolbar_location) ImageView toolbar_location;
    public @InjectViews({R.id.detection_radio, R.id.xiteservice_radio, R.id.user_radio}) List<RedDotRadioButton> radioButtons;
    /**
     * Bound to both the toolbar message and location icons; the presenter tells them apart by view
     * id.
     */
    @OnClick({R.id.toolbar_message, R.id.toolbar_location})
    public void onCLick(View view) {
        presenter.onViewClick(view);
    }
    MainPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_layout;
    }

    @Override
    public MainActivity getActivity() {
        return this;
    }

    public ViewPager getViewPager() {
        return mViewpager;
    }

    /**
     * Set by the first back press. While it is true, the next back press takes the exit path in
     * onBackPressed.
     */
    boolean exitPending=false;

    private Handler handler = new Handler();
    private Runnable exitResetTask =new ExitResetTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the inherited creation
        // runs.
        baseInitEnabled=false;
        super.onCreate(savedInstanceState);
        EventTracker.resetTracker(this);

        EventBus.getDefault().register(this);
        // The presenter must exist before the radio listener is attached and the first button is
        // checked, because checking fires onCheckedChanged, which calls the presenter.
        presenter=new MainPresenterImpl(this);
        presenter.registerPush();

        mRadioGroup.setOnCheckedChangeListener(this);

        if (PrefsStore.isDialogShown(this)){
            DialPopupManager.show();
        }
        XiTeCommunityApplication.getInstance().setMainVisible(true);


        toolbar_location.setVisibility(View.GONE);
        // Checking button 0 goes through onCheckedChanged to onRadioChecked, which moves the pager
        // to page 0.
        radioButtons.get(0).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        presenter.onRadioChecked(group, checkedId);
    }

    @Override
    public void finish() {
        super.finish();
        XiTeCommunityApplication.getInstance().setMainVisible(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        XiTeCommunityApplication.getInstance().setMainVisible(false);
        // The reference is cleared only if the application still points at this instance, so a
        // newer MainActivity already stored there is left alone.
        if (XiTeCommunityApplication.getInstance().getMainActivity() == this) {
            XiTeCommunityApplication.getInstance().setMainActivity(null);
        }
        // Paired with the register call in onCreate, so event delivery to onEventMainThread ends
        // with this activity.
        EventBus.getDefault().unregister(this);//反注册EventBus

    }

    @OnClick({R.id.detection_radio, R.id.xiteservice_radio, R.id.user_radio})
    public void click(View view) {
        presenter.onViewClick(view);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public void onEventMainThread(BooleanResponse response) {
        presenter.onEventMainThread(response);
    }


    @Override
    public void onBackPressed() {
        if (!exitPending){
            Toast.makeText(this,XiTeCommunityApplication.getInstance().getResources().getString(R.string.double_click_to_exit),Toast.LENGTH_SHORT).show();
            exitPending=true;
            // exitResetTask is posted to run 2000 ms later. The exit branch removes it so it
            // cannot run once exit has begun.
            handler.postDelayed(exitResetTask,2000);
        }else {
            handler.removeCallbacks(exitResetTask);
            // Exit runs in this order: stop any update service the presenter started, finish, hide
            // the dial popup, then end the process with System.exit and killProcess.
            presenter.stopUpdateService();
            super.onBackPressed();
            finish();
            DialPopupManager.hide();
            com.b.a.b_2.d(this);
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.b.a.b_2.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.b.a.b_2.b(this);
    }

    public int getCurrentPage() {
        return presenter.getCurrentPage();
    }
}
