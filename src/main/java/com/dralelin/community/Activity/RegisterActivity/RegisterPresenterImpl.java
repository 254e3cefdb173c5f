/*
 * Drives the registration screen: it checks the phone, code and password typed into the activity's
 * fields, asks RequestSender to send a verification code or register, and reacts to the results
 * passed to the two onEventMainThread handlers. One CountDownTimer, created on each code request,
 * is shared by requestCode, both handlers and stopCountDown, which end it when sending fails,
 * registration succeeds or the view asks. After a successful registration the login id goes to
 * UserSession, the phone and password go to PrefsStore, and BindFamilyActivity opens.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.R;
import com.dralelin.community.util.PrefsStore;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.LoginIdResponse;
import com.dralelin.community.response.TypedResult;
import com.dralelin.community.session.UserSession;

public class RegisterPresenterImpl implements RegisterPresenter{
    public RegisterActivity activity;
    private RequestSender apiClient;
    /**
     * 60 seconds in milliseconds; with the 1000 ms interval passed alongside it, the timer ticks
     * about once a second for a minute.
     */
    private int countdownMillis=60*1000;
    private CountDownTimer countDownTimer;
    public RegisterPresenterImpl(RegisterView view){
        this.activity=view.getActivity();
        apiClient=new RequestSender(activity);
    }

    @Override
    public void onEventMainThread(LoginIdResponse response) {
        if (response.getSuccess()){
            ToastUtil.show("注册成功");
            UserSession.setLoginId(response.getLoginId());
            // Phone and password are read again from the fields when the response arrives, not
            // taken from the values that were sent.
            PrefsStore.setGroupId(activity, activity.edit_phone.getText().toString());
            PrefsStore.setGroupPwd(activity, activity.edit_password.getText().toString());
            if (countDownTimer != null) {
                // onFinish is called directly so the timer's finish handling runs now; cancel then
                // stops any further ticks.
                countDownTimer.onFinish();
                countDownTimer.cancel();
            }
            BindFamilyActivity.start(activity);
            activity.finish();
        }else{
            ToastUtil.show(response.getErrorMessage());
        }
    }

    @Override
    public void onEventMainThread(TypedResult result) {
        // Only results of type 4 are handled; every other type is ignored.
        if(result.getType()==4){
            if (result.isSuccess()){
                ToastUtil.show("验证码已发送");
            }else{
                // If sending fails, the countdown ends at once; a generic message is shown when
                // the server gives no error text.
                countDownTimer.onFinish();
                countDownTimer.cancel();
                if (TextUtils.isEmpty(result.getErrorMsg())){
                    ToastUtil.show("验证码发送失败");
                }else {
                    ToastUtil.show(result.getErrorMsg());
                }
            }
        }
    }

    @Override
    public void onViewClick(View v) {
        // Clicks on ids not listed here do nothing.
        switch (v.getId()){
            case R.id.btn_getcode:
                requestCode();
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.btn_login:
                LoginActivity.start(activity);
                break;
            case R.id.protocol_user:
                UserProtocolActivity.start(activity);
                break;
        }
    }
    @Override
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void requestCode() {
        if (isPhoneValid(activity.edit_phone.getText().toString())){
            // The button is disabled before the request goes out, because each tap sends another
            // code and replaces countDownTimer with a new timer.
            activity.btn_getcode.setEnabled(false);
            apiClient.sendVerifyCode(activity.edit_phone.getText().toString());
            countDownTimer=new GetCodeTimer(this,countdownMillis,1000);
            countDownTimer.start();
        }
    }

    /**
     * Checks run in order (phone, code, then password); the first failure shows a toast and
     * nothing is sent.
     */
    private void register() {
        String phone = activity.edit_phone.getText().toString();
        if (isPhoneValid(phone)){
            String code=activity.edit_code.getText().toString();
            if (TextUtils.isEmpty(code)){
                ToastUtil.show("验证码不能为空");
                return;
            }
            String password = activity.edit_password.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show("密码不能为空");
                return;
            } else if (password.length() < 6) {
                ToastUtil.show("密码长度不能小于6位");
                return;
            }
            apiClient.register(phone,password,code);
        }
    }
    private boolean isPhoneValid(String phoneNum){
        boolean isValid=false;
        if (TextUtils.isEmpty(phoneNum)){
            ToastUtil.show(R.string.phone_empty_tips);
        }else if (phoneNum.matches("^1[0-9]{10}$")){
            isValid=true;
        }else{
            ToastUtil.show(R.string.phone_error_tips);
        }
        return isValid;
    }
}
