/*
 * Handles the family-binding screen: it reads the family id and password from the activity's
 * fields, sends a join request through its RequestSender, and reacts to the LoginResponse
 * delivered on the main thread. Clicks are dispatched by view id. Both the save button and a
 * successful bind finish the activity and open the main screen only when the application holds no
 * main activity.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.text.TextUtils;
import android.view.View;

import com.dralelin.community.Activity.LoginActivity.CaptureActivity;
import com.dralelin.community.Activity.LoginActivity.LoginTestDialog;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.R;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.LoginResponse;
import com.dralelin.community.session.UserSession;

/**
 *
 * 绑定家庭号
 *
 */
public class BindFamilyPresenterImpl implements BindFamilyPresenter {
    public BindFamilyActivity activity;
    private RequestSender requestSender;
    /**
     * Built on the first login-test tap and kept, so later taps show the same dialog instance.
     */
    LoginTestDialog loginDialog;

    public BindFamilyPresenterImpl(BindFamilyView view) {
        this.activity = view.getActivity();
        this.requestSender = new RequestSender(this.activity);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_save:
                activity.finish();
                // Opens the main screen only when the application has no main activity recorded;
                // the finishing activity still serves as the context for starting it.
                if (XiTeCommunityApplication.getInstance().getMainActivity() == null) {
                    MainActivity.start(activity);//完了之后，启动主页
                }
                break;
            case R.id.btn_bind:
                submitFamilyBind();
                break;
            case R.id.btn_logintest:
                if (loginDialog == null) {
                    loginDialog = new LoginTestDialog(activity);
                }
                loginDialog.show();
                break;
            case R.id.btn_logincode:
                CaptureActivity.start(activity);
                break;
        }
    }

    //提交绑定
    private void submitFamilyBind() {
        String familyId = activity.edit_famileyid.getText().toString();
        String password = activity.edit_famileypwd.getText().toString();
        // The family id is checked before the password, so with both empty only the family-id
        // toast appears; no request is sent until both are non-empty.
        if (TextUtils.isEmpty(familyId)) {
            ToastUtil.show("家庭号不能为空");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show("密码不能为空");
        } else {
            requestSender.joinGroupByPassword(UserSession.getLoginId(), familyId, password);
        }
    }

    @Override
    public void onEventMainThread(LoginResponse response) {
        if (response.getSuccess()) {
            ToastUtil.show("绑定成功");
            // Stores the returned user details in the session before the screen closes.
            UserSession.applyUserDetails(response);
            activity.finish();
            if (XiTeCommunityApplication.getInstance().getMainActivity() == null) {
                MainActivity.start(activity);//完了之后，启动主页
            }
        } else {
            // Falls back to a generic failure toast when the server message is null or empty.
            ToastUtil.show(TextUtils.isEmpty(response.getErrorMessage()) ? "绑定失败" : response.getErrorMessage());
        }
    }

}
