/*
 * Decides where the app goes after the splash screen. startLoading schedules a login check three
 * seconds later, and onLoginResult acts on the LoginResponse it gets back. On success it starts
 * JPush, sets a per-user alias and notification style, stores the user details in UserSession and
 * opens MainActivity. On failure it shows the error and opens the bind, register or login screen
 * according to the error code. Every path finishes the loading activity.
 */
package com.dralelin.community.Activity.LoadingActivity;

import android.app.Notification;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.RegisterActivity.BindFamilyActivity;
import com.dralelin.community.Activity.RegisterActivity.RegisterActivity;
import com.dralelin.community.R;
import com.dralelin.community.response.LoginResponse;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.session.UserSession;

public class LoadingPresenterImpl implements LoadingPresenter {

    LoadingActivity activity;

    public LoadingPresenterImpl(LoadingActivityProvider provider) {
        this.activity = provider.getActivity();
    }

    @Override
    public void startLoading() {
        // new Handler() binds to the calling thread's Looper, so startLoading must be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new LoginCheckTask(this), 3000);
    }

    @Override
    public void onLoginResult(LoginResponse response) {
        if (response.getSuccess()) {
            JPushInterface.setDebugMode(false);
            JPushInterface.init(activity);
            // For loginId "42" the alias is "user_42"; if loginId is null or empty,
            // TextUtils.isEmpty catches it and the GId as text is used instead.
            String alias = "user_" + response.getLoginId();
            if(TextUtils.isEmpty(response.getLoginId())) {
                alias = String.valueOf(response.getGId());
            }
            JPushInterface.setAlias(activity, alias, aliasCallback);
            setupPushNotification();
            UserSession.applyUserDetails(response);
            MainActivity.start(activity);
            activity.finish();
            return;
        }
        Toast.makeText(activity, response.getErrorMessage(), Toast.LENGTH_SHORT).show();
        // Code 2015 first stores the loginId in the session so the bind screen can use it; code
        // 2000 shows an extra toast before registration; any other code returns to login.
        if (response.getErrorCode() == 2015) {
            UserSession.setLoginId(response.getLoginId());
            BindFamilyActivity.start(activity);
        } else if (response.getErrorCode() == 2000) {
            ToastUtil.show("\u60a8\u4f7f\u7528\u7684\u662f\u5bb6\u5ead\u53f7\u767b\u5f55\uff0c\u8bf7\u6ce8\u518c\u65b0\u8d26\u53f7\uff0c\u5e76\u7ed1\u5b9a\u5bb6\u5ead\u53f7");
            RegisterActivity.start(activity);
        } else {
            LoginActivity.start(activity);
        }
        activity.finish();
    }

    private void setupPushNotification() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(activity);
        builder.statusBarDrawable = R.drawable.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * Built once per presenter and passed to setAlias, so JPush reports the alias result through
     * this callback.
     */
    private final TagAliasCallback aliasCallback = new AliasCallback(this);

}
