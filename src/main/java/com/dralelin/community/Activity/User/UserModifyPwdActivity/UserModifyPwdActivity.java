/*
 * Hosts the change-password screen and delegates its behaviour to a ModifyPwdPresenter. It
 * registers on the EventBus in onCreate and unregisters in onDestroy. It forwards clicks, focus
 * changes, key presses and the StatusMessage and EmptyModel events to the presenter. It is also
 * the ActivityProvider whose public view fields the presenter reads and writes.
 */
package com.dralelin.community.Activity.User.UserModifyPwdActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.response.EmptyModel;
import com.dralelin.community.response.StatusMessage;

import de.greenrobot.event.EventBus;

/**
 * 修改密码
 */
public class UserModifyPwdActivity extends BaseActivityStart implements View.OnFocusChangeListener, View
        .OnKeyListener, ActivityProvider {
    private ModifyPwdPresenter presenter;

    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    @InjectView(R.id.toolbar_back)
    public ImageView toolbar_back;
    @InjectView(R.id.family_id)
    public TextView family_id;
    @InjectView(R.id.old_password)
    public EditText old_password;
    @InjectView(R.id.new_password)
    public EditText new_password;
    @InjectView(R.id.old_password_hint)
    public TextView old_password_hint;
    @InjectView(R.id.modify_pwd_enter)
    public Button modify_pwd_enter;


    @OnClick({R.id.toolbar_back,R.id.modify_pwd_enter}) public void onClick(View view){
        presenter.onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the presenter is built, since the presenter's constructor starts the
        // thread that posts EmptyModel events to this activity.
        EventBus.getDefault().register(this);
        // Needs the injected view fields already set, as the presenter's constructor writes
        // family_id and modify_pwd_enter.
        presenter = new ModifyPwdPresenterImpl(this);
        toolbar_title.setText(getResources().getString(R.string.modify_password_label));
        toolbar_setting.setVisibility(View.GONE);
        // Enter in the old-password field and focus entering the new-password field both lead to
        // the presenter's old-password check.
        old_password.setOnKeyListener(this);
        new_password.setOnFocusChangeListener(this);
        old_password.setOnFocusChangeListener(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override public int getLayoutId(){
        return R.layout.modify_pwd_layout;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserModifyPwdActivity.class);
        context.startActivity(intent);
    }

    @Override public void onFocusChange(View view, boolean hasFocus){
        presenter.onFocusChange(view,hasFocus);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return presenter.onKey(v, keyCode, event);
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread, choosing the method by event
     * parameter type, so the presenter's view updates run on the UI thread.
     */
    public void onEventMainThread(StatusMessage statusMessage) {
        presenter.onEventMainThread(statusMessage);

    }


    public void onEventMainThread(EmptyModel response){
        presenter.onEventMainThread(response);
    }




    @Override
    public void onBackPressed() {
        // Clears the poll flag before the normal back handling, so the background thread stops
        // within about a second.
        presenter.stopThread();
        super.onBackPressed();
    }

    @Override
    public UserModifyPwdActivity getActivity() {
        return this;
    }
}
