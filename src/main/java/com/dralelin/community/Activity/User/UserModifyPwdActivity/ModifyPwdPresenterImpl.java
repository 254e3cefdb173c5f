/*
 * Drives the change-password screen: it reads the activity's fields, checks the typed old password
 * against the one PrefsStore holds, and sends the change through RequestSender. A background
 * thread started in the constructor posts an EmptyModel on the EventBus once a second while
 * running is true. The activity receives each event on the main thread and hands it back here,
 * where the submit button is enabled or greyed out. The request's StatusMessage reply also comes
 * back through the activity, and a success opens a dialog whose positive button finishes the
 * activity and quits the group.
 */
package com.dralelin.community.Activity.User.UserModifyPwdActivity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.View.CustomDialog;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.util.PrefsStore;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.EmptyModel;
import com.dralelin.community.response.StatusMessage;
import com.dralelin.community.session.UserSession;

import de.greenrobot.event.EventBus;

public class ModifyPwdPresenterImpl implements ModifyPwdPresenter,Runnable{
    private static final String TAG = ModifyPwdPresenterImpl.class.getCanonicalName();
    UserModifyPwdActivity activity;
    private String newPassword,oldPassword;
    private Thread thread;
    /**
     * Loop flag for run(). It is cleared by stopThread() on back press and on a successful change,
     * after which the thread exits within about one sleep of 1000 ms.
     */
    private boolean running = true;
    RequestSender userRequest;
    private CustomDialog dialog;

    /**
     * Writes to the activity's view fields straight away, so those fields must already be set when
     * the activity calls this. The account field shows the session mobile, or an empty string when
     * that is null. The submit button starts unclickable until a poll tick finds valid input.
     */
    public ModifyPwdPresenterImpl(ActivityProvider activityProvider) {
        this.activity=activityProvider.getActivity();
        userRequest = new RequestSender(activity);
        if(UserSession.getMobile() != null)
            activity.family_id.setText(UserSession.getMobile());
        else
            activity.family_id.setText("");
        activity.modify_pwd_enter.setClickable(false);
        thread = new Thread(this);
        thread.start();//启动线程
    }

    @Override
    public void stopThread(){
        running = false;
    }

    @Override public void onClick(View view){
        switch (view.getId()) {
            case R.id.toolbar_back:
                activity.onBackPressed();
                break;
            case R.id.modify_pwd_enter:
                //测试用户不能改密码
                if (UserSession.isDefaultUser()) {
                    ToastUtil.show(R.string.test_user_password);
                    return;
                }
                oldPassword = activity.old_password.getText().toString();
                newPassword = activity.new_password.getText().toString();
                LogUtil.debug(TAG, "oldPwd,newPwd");
                // Sends both values as typed. The reply is not returned here but arrives later as
                // a StatusMessage event passed on by the activity.
                userRequest.changePassword(oldPassword, newPassword, "user");
                break;
        }
    }

    /**
     * Only the new-password field is handled: moving focus into it re-checks the old password, so
     * the hint updates as the user moves on.
     */
    @Override public void onFocusChange(View view, boolean hasFocus){
        switch (view.getId()) {
            case R.id.new_password:
                if (hasFocus) {
                    validateOldPassword();
                    LogUtil.debug(TAG, "hasFocus");
                } else
                    LogUtil.debug(TAG, "noFocus");
                break;
        }
    }

    //验证原密码
    private boolean validateOldPassword() {
        oldPassword = activity.old_password.getText().toString();
        if ("".equals(oldPassword)) {
            activity.old_password_hint.setText(activity.getResources().getString(R.string.pwd_hint));
            return false;
        }
        // Exact, case-sensitive comparison with the group password stored for this context; an
        // empty entry was already rejected with its own hint.
        if (!PrefsStore.getGroupPwd(activity).equals(oldPassword)) {
            activity.old_password_hint.setText(activity.getResources().getString(R.string.pwd_hint1));
            return false;
        }
        activity.old_password_hint.setText("");
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            LogUtil.debug(TAG, "KEYCODE_ENTER");
            validateOldPassword();
        }
        // Returning false leaves the key event unconsumed, so Enter still gets the field's default
        // handling after the check.
        return false;
    }

    @Override
    public void onEventMainThread(StatusMessage statusMessage) {
        // A successful reply with code "1000" stops the poll thread and shows the restart dialog,
        // and any other successful code shows the server's message. A failed reply shows the
        // network toast when offline, otherwise a generic failure toast.
        if (statusMessage.getSuccess()) {
            if ("1000".equals(statusMessage.getCode())) {
                running=false;
                showRestartDialog();
            } else {
                ToastUtil.show(statusMessage.getMessage());
            }
        } else {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else
                ToastUtil.show("修改密码失败");
        }
    }
    private void showRestartDialog(){
        showDialog(activity.getResources().getString(R.string.pwd_restart),activity.getResources().getString(R.string.good)
                ,null);
    }
    /**
     * The positive button goes to RestartClickListener and the negative one to
     * CancelClickListener. The built dialog is kept in the dialog field.
     */
    private void showDialog(String message, String sureBtn, String cancelBtn){
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage(message).setNegativeButton(cancelBtn,new CancelClickListener(this))
                .setPositiveButton(sureBtn,new RestartClickListener(this));
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void run(){
        try {
            while (running) {
                Thread.sleep(1000);
                EventBus.getDefault().post(new EmptyModel());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onEventMainThread(EmptyModel response) {
        String oldPwdStr = activity.old_password.getText().toString();
            if (!oldPwdStr.equals("") && PrefsStore.getGroupPwd(activity).equals(oldPwdStr)
                    && activity.new_password.getText().toString().length() >= 6) {
                activity.modify_pwd_enter.setClickable(true);
                activity.modify_pwd_enter.setBackgroundResource(R.drawable.selector_blue_bg);
                activity.modify_pwd_enter.setTextColor(activity.getResources().getColorStateList(R.color.white));
            } else {
                activity.modify_pwd_enter.setClickable(false);
                activity.modify_pwd_enter.setBackgroundResource(R.drawable.gray_btn_bg_selector);
                activity.modify_pwd_enter.setTextColor(activity.getResources().getColorStateList(R.color.gray_mid1));
            }
    }
}
