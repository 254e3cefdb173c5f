/*
 * Validates the reset form, sends code and reset requests through RequestSender, and reacts to the
 * results the activity passes on. A code request starts a timer held in countDownTimer, which
 * result handling and stopCountDown later end. The field stays null until the first code request.
 */
package com.dralelin.community.Activity.ForgetPasswordActivity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.R;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.TypedResult;

public class ForgetPasswordPresenterImpl implements ForgetPasswordPresenter {
    public ForgetPasswordActivity activity;

    RequestSender api;
    private CountDownTimer countDownTimer;
    /**
     * 60000 ms, a 60-second countdown, passed to the timer together with a 1000 ms interval.
     */
    private int countdownMillis = 60000;

    public ForgetPasswordPresenterImpl(ForgetPasswordView view) {
        this.activity = view.getActivity();
        api = new RequestSender(activity);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_getcode:
                sendCode();
                break;
            case R.id.btn_bind:
                submit();
                break;
        }
    }

    private void sendCode() {
        String tel = activity.edit_phone.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.show("手机号不能为空");
        } else {
            // Disabled before the request so another tap cannot start a second request and timer
            // while this one runs.
            activity.btn_getcode.setClickable(false);
            api.sendForgetPasswordCode(tel);
            countDownTimer = new CodeCountDownTimer(this,countdownMillis, 1000);
            countDownTimer.start();
        }
    }
    
    private void submit() {
        // validate
        String tel = activity.edit_phone.getText().toString();
        String code = activity.edit_code.getText().toString();
        String password = activity.edit_password.getText().toString();
        // Checks run in order and only the first failure is shown; a five-character password such
        // as 12345 stops at the length check, while 123456 is sent.
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.show("手机号不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.show("验证码不能为空");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show("密码不能为空");
        } else if (password.length() < 6) {
            ToastUtil.show("密码长度不能小于6位");
        } else {
            api.resetPassword(tel, code, password);
        }
    }

    @Override
    public void onEventMainThread(TypedResult result) {
        // Only result types 3 and 5 are handled; any other type is ignored.
        if (result.getType() == 3) {
            if (result.isSuccess()) {
                ToastUtil.show("验证码已发送");
            } else {
                ToastUtil.show("验证码发送失败");
                // CountDownTimer.cancel on its own does not run onFinish, so onFinish is called
                // first to apply the timer's end handling at once.
                countDownTimer.onFinish();
                countDownTimer.cancel();
            }
        } else if(result.getType() == 5) {
            if (result.isSuccess()) {
                ToastUtil.show("修改成功");
                activity.finish();
                // no timer exists when no code was requested on this screen
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
            } else {
                ToastUtil.show("修改失败");
            }
        }
    }

    @Override
    public void stopCountDown() {
        // Only cancels, without onFinish, since this runs as the screen is destroyed; the timer is
        // null if no code was requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
