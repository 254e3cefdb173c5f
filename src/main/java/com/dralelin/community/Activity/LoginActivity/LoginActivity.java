/*
 * Login screen that hands its logic to a LoginPresenter: button clicks, the password field's done
 * action and EventBus login results are all passed to the presenter, which is built with this
 * activity as its LoginActivityProvider. super.onCreate inflates the layout and injects the two
 * EditText fields, so the presenter is created and initView is called only after the views exist.
 * The activity stays registered on the default EventBus from onCreate until onDestroy.
 */
package com.dralelin.community.Activity.LoginActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.analytics.agent.ActivityTracker;
import com.dralelin.community.R;
import com.dralelin.community.analytics.EventTracker;
import com.dralelin.community.response.LoginEvent;
import com.dralelin.community.response.LoginResponse;

import de.greenrobot.event.EventBus;

public class LoginActivity extends MainBaseActivity implements TextView.OnEditorActionListener, LoginActivityProvider {
    @InjectView(R.id.family_edit)
    public EditText mFamilyId;

    @InjectView(R.id.pwd_edit)
    public EditText mPwdEdit;

    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The matching unregister in onDestroy is needed, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        EventTracker.resetTracker(this);
        presenter = new LoginPresenterImpl(this);
        presenter.initView();
        // mPwdEdit is non-null here because super.onCreate already ran the ButterKnife injection.
        mPwdEdit.setOnEditorActionListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    public LoginActivity getActivity() {
        return this;
    }

    @OnClick({R.id.login, R.id.btn_login_test, R.id.btn_register})
    public void click(View view) {
        presenter.onClick(view);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is what a hardware Enter key reports. Both cases start login and consume the
        // event, and any other action falls through to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            presenter.login();
            return true;
        }
        return false;
    }

    /**
     * EventBus delivers onEventMainThread calls on the UI thread, so the presenter may update
     * views directly.
     */
    public void onEventMainThread(LoginResponse response) {
        presenter.onEventMainThread(response);
    }

    public void onEventMainThread(LoginEvent event) {
        presenter.onEventMainThread(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }


    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.onResume(this);
    }
}
