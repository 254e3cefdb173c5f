/*
 * Settings screen that shows the version, the push and dial-popup switches, and entries to other
 * user pages. Clicks, switch changes bound by ButterKnife annotations, and EventBus responses are
 * all forwarded to a UserSettingPresenterImpl. The presenter does the work and writes back into
 * the public view fields. The activity registers with EventBus before the presenter starts any
 * request, and unregisters in onDestroy.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.analytics.EventTracker;
import com.dralelin.community.util.PrefsStore;
import com.dralelin.community.response.RtnResult;
import com.dralelin.community.response.TaggedResponse;
import com.dralelin.community.response.UpdateInfo;

public class UserSettingActivity extends BaseActivityStart implements UserSettingView {

    /**
     * Created in onCreate; every forwarding method below assumes it is not null.
     */
    private UserSettingPresenter presenter;
    @InjectView(R.id.exit_app_btn)
    public Button exit_app_btn;
    @InjectView(R.id.switch_dialog)
    public CheckBox switch_dialog;
    @InjectView(R.id.switch_push)
    public CheckBox switch_push;
    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    @InjectView(R.id.user_setting_body_all)
    public LinearLayout user_setting_body_all;
    @InjectView(R.id.version)
    public TextView version;

    /**
     * Both switches share this one handler, and the presenter tells them apart by id.
     */
    @OnCheckedChanged({R.id.switch_push, R.id.switch_dialog})
    public void onSwitchChanged(CompoundButton switchButton, boolean isChecked) {
        presenter.onSwitchChanged(switchButton, isChecked);
    }

    @OnClick({R.id.version_layout, R.id.give_score_layout,
            R.id.exit_app_btn, R.id.say_something_layout, R.id.about_xite_layout, R.id.modify_password_layout})
    public void onClick(View v) {
        presenter.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the presenter starts its version check, so no event reply posted to
        // this activity is missed.
        EventBus.getDefault().register(this);
        EventTracker.resetTracker(this);
        // The presenter's constructor writes to version and sends a request, so the injected views
        // must already be set at this point.
        presenter = new UserSettingPresenterImpl(this);
        toolbar_setting.setVisibility(View.GONE);

        // Runs after the presenter exists, because setChecked calls the checked-change listener
        // whenever the state changes, and that listener forwards to the presenter.
        refreshSwitches();
    }

    /**
     * Copies the stored push and dialog preferences onto the switches, choosing each toggle
     * background by hand to match its state.
     */
    private void refreshSwitches() {
        boolean receivePush = PrefsStore.isReceivePush(context);
        switch_push.setChecked(receivePush);
        if (receivePush) {
            switch_push.setBackgroundResource(R.drawable.toggle_btn_checked);
        } else {
            switch_push.setBackgroundResource(R.drawable.toggle_btn_unchecked);
        }
        boolean dialogShown = PrefsStore.isDialogShown(context);
        switch_dialog.setChecked(dialogShown);
        if (dialogShown) {
            switch_dialog.setBackgroundResource(R.drawable.toggle_btn_checked);
        } else {
            switch_dialog.setBackgroundResource(R.drawable.toggle_btn_unchecked);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_setting_layout;
    }

    @Override
    public UserSettingActivity getActivity() {
        return this;
    }

    /**
     * EventBus calls these methods by name on the main thread, and each one passes the response
     * unchanged to the presenter.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(UpdateInfo info) {
        presenter.onEventMainThread(info);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(RtnResult info) {
        presenter.onEventMainThread(info);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(TaggedResponse info) {
        presenter.onEventMainThread(info);
    }

    /**
     * Launches this screen from any Context with a plain explicit intent.
     */
    public static void start(Context cx) {
        Intent intent = new Intent(cx, UserSettingActivity.class);
        cx.startActivity(intent);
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
}
