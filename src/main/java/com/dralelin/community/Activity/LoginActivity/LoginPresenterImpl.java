/*
 * Drives the login screen: it validates the entered group id and password, stores the group id,
 * and sends a password check. The server's LoginResponse, delivered to onEventMainThread, then
 * decides where the user goes. On success it saves the password, registers a push alias and a
 * notification style, fills the user session and opens MainActivity. A LoginEvent shows a progress
 * dialog and starts a login with its own credentials two seconds later. pendingPassword carries
 * the password from attemptLogin to the response handler.
 */
package com.dralelin.community.Activity.LoginActivity;

import android.app.Notification;
import android.app.ProgressDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.ForgetPasswordActivity.ForgetPasswordActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.RegisterActivity.BindFamilyActivity;
import com.dralelin.community.Activity.RegisterActivity.RegisterActivity;
import com.dralelin.community.R;
import com.dralelin.community.util.PrefsStore;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.LoginEvent;
import com.dralelin.community.response.LoginResponse;
import com.dralelin.community.session.UserSession;

public class LoginPresenterImpl implements LoginPresenter {

    private LoginActivity activity;
    /**
     * Password of the pending login, saved once the login succeeds
     */
    private String pendingPassword;

    private RequestSender requestSender;
    public LoginPresenterImpl(LoginActivityProvider provider) {
        this.activity = provider.getActivity();
        requestSender = new RequestSender(activity);
        // The first-login flag is cleared every time a presenter is built.
        PrefsStore.setFirstLogin(activity, false);
    }

    @Override
    public void initView() {
        activity.mFamilyId.setText(PrefsStore.getGroupId(activity));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                login();
                break;
            case R.id.btn_login_test:
                ForgetPasswordActivity.start(activity);
                break;
            case R.id.btn_register:
                RegisterActivity.start(activity);
                // Only the register path closes the login screen; the forgot-password screen opens
                // on top of it.
                activity.finish();
                break;
        }
    }

    @Override
    public void login() {
        attemptLogin(activity.mFamilyId.getText().toString(), activity.mPwdEdit.getText().toString());
    }

    /**
     * Checks run in order: network, then group id, then password; the first failure shows a toast
     * and returns with no request sent.
     */
    public void attemptLogin(String groupId, String password) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showNetworkError();
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            Toast.makeText(activity, R.string.groupId_empty_tips, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            Toast.makeText(activity, R.string.pwd_empty_tips, Toast.LENGTH_SHORT).show();
            return;
        }

        pendingPassword = password;
        // A group id equal to the test_family_id string is not stored, so the saved id, which
        // initView uses to prefill the field, keeps its previous value.
        if (!groupId.equals(activity.getResources().getString(R.string.test_family_id))) {
            PrefsStore.setGroupId(activity, groupId);
        }

        requestSender.verifyGroupPassword(groupId, password);
    }

    @Override
    public void onEventMainThread(LoginResponse response) {
        // Cancels the dialog opened by a successful LoginEvent; it is null when the login came
        // from the button.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        if (response.getSuccess()) {
            PrefsStore.setGroupPwd(activity, pendingPassword);
            JPushInterface.setDebugMode(false);
            JPushInterface.init(activity);
            // The alias is "user_" plus the login id, so login id 42 gives user_42; with an empty
            // login id the group id is used instead.
            JPushInterface.setAlias(activity, TextUtils.isEmpty(response.getLoginId()) ? String.valueOf(response.getGroupId()) : "user_" + response.getLoginId(), aliasCallback);
            setupPush();
            UserSession.applyUserDetails(response);
            MainActivity.start(activity);
            activity.finish();
        } else {
            // Error 2015 stores the login id and password and opens the bind-family screen; 2000
            // stores the password and opens registration; any other code shows the server's
            // message and stays here.
            if (response.getErrorCode() == 2015) {
                UserSession.setLoginId(response.getLoginId());
                PrefsStore.setGroupPwd(activity, pendingPassword);
                BindFamilyActivity.start(activity);
                activity.finish();
            } else if (response.getErrorCode() == 2000) {
                PrefsStore.setGroupPwd(activity, pendingPassword);
                ToastUtil.show("您使用的是家庭号登录，请注册新账号，并绑定家庭号");
                RegisterActivity.start(activity);
                activity.finish();
            } else {
                Toast.makeText(activity, response.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Set only by a successful LoginEvent, so the next LoginResponse can cancel it.
     */
    ProgressDialog progressDialog;

    @Override
    public void onEventMainThread(LoginEvent event) {
        if (event.isSuccess()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(R.string.do_login);
            progressDialog.setMessage(activity.getString(R.string.logging_in));
            progressDialog.show();

            // After 2000 ms the event's credentials go through the same checks in attemptLogin as
            // a typed login.
            new Handler().postDelayed(() -> attemptLogin(event.getGroupId(), event.getPassword()), 2000);
        } else {
            Toast.makeText(activity, R.string.get_data_fail, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Alias results, including timeout retries, go through an AliasCallback that holds this
     * presenter.
     */
    private final TagAliasCallback aliasCallback = new AliasCallback(this);

    private void setupPush() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(activity);
        builder.statusBarDrawable = R.drawable.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        // The notification style is registered under builder id 1.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }
}
