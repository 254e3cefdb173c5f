/*
 * Drives the phone-binding screen. The save button acts as back, the get-code button asks the
 * server for a verify code, and the bind button submits the phone together with the session's
 * group id. Both requests go through one RequestSender and first pass the same phone check, which
 * shows its own toast on failure.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.text.TextUtils;
import android.view.View;

import com.dralelin.community.R;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.session.UserSession;

/**
 *
 * 绑定手机号
 *
 */
public class BindPhonePresenterImpl implements BindPhonePresenter {
    public BindPhoneActivity activity;
    private RequestSender requestSender;

    public BindPhonePresenterImpl(BindPhoneView view) {
        this.activity = view.getActivity();
        this.requestSender = new RequestSender(this.activity);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_save:
                activity.onBackPressed();
                break;
            case R.id.btn_bind:
                submitPhoneBind();
                break;
            case R.id.btn_getcode:
                sendCode();
                break;
        }
    }

    //提交绑定手机号
    private void submitPhoneBind() {
        String phone = activity.edit_phone.getText().toString();
        if (isValidPhone(phone)) {
           // A blank code stops the submission with a toast; otherwise the request goes out.
           if(TextUtils.isEmpty(activity.edit_code.getText().toString())){
               ToastUtil.show("验证码不能为空");
           }else{
               requestSender.joinGroupByPasswordRetry(phone, UserSession.getGroupId(),"");
           }
        }
    }

    //发送验证码
    private void sendCode() {
        if(isValidPhone(activity.edit_phone.getText().toString())){
            requestSender.sendVerifyCode(activity.edit_phone.getText().toString());
        }
    }

    /**
     * Each failure shows its own toast, so callers just stop on false. Example: "13800138000"
     * passes (a 1 followed by ten digits, eleven in all), while "2380013800" or a twelve-digit
     * number fails with the format tip.
     */
    private boolean isValidPhone(String phone) {
        boolean isValid = false;

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(R.string.phone_empty_tips);
        }else if (phone.matches("^1[0-9]{10}$")) {
            isValid = true;
        }else {
            ToastUtil.show(R.string.phone_error_tips);
        }

        return isValid;
    }
}
