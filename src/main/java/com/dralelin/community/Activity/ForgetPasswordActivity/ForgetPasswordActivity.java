/*
 * Shows a password reset form with phone, code and new password fields, and hands every click and
 * server result to a ForgetPasswordPresenterImpl, which reads those fields directly. Results
 * arrive through the default EventBus, which this activity joins in onCreate and leaves in
 * onDestroy. The presenter must exist before any click or event reaches it.
 */
package com.dralelin.community.Activity.ForgetPasswordActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.LoginActivity.MainBaseActivity;
import com.dralelin.community.R;
import com.dralelin.community.response.TypedResult;

import de.greenrobot.event.EventBus;

public class ForgetPasswordActivity extends MainBaseActivity implements ForgetPasswordView {
    @InjectView(R.id.toolbar_back)
    public ImageView toolbar_back;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.toolbar_save)
    TextView toolbar_save;
    @InjectView(R.id.btn_getcode)
    TextView btn_getcode;
    @InjectView(R.id.edit_phone)
    EditText edit_phone;
    @InjectView(R.id.edit_code)
    EditText edit_code;
    @InjectView(R.id.edit_password)
    EditText edit_password;

    /**
     * Created in onCreate after super.onCreate, so it is null before then; both click and
     * onEventMainThread depend on it.
     */
    ForgetPasswordPresenter presenter;

    @OnClick({R.id.btn_bind,R.id.btn_getcode})
    public void click(View view) {
        presenter.onViewClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.forgetpwd_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        toolbar_title.setText("忘记密码");
        toolbar_title.setTextColor(Color.BLACK);
        presenter = new ForgetPasswordPresenterImpl(this);
        toolbar_back.setOnClickListener(v -> onBackPressed());
    }

    /**
     * EventBus calls methods with this name on the main thread, so the presenter may touch views
     * directly.
     */
    public void onEventMainThread(TypedResult result) {
        presenter.onEventMainThread(result);
    }

    @Override
    public ForgetPasswordActivity getActivity() {
        return this;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops results from reaching a finished screen, and stopping the countdown
        // keeps the timer from outliving it.
        EventBus.getDefault().unregister(this);
        presenter.stopCountDown();
    }
}
