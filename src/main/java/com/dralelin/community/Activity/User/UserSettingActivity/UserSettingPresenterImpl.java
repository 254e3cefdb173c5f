/*
 * Holds the settings screen's logic. It routes clicks by view id to other screens, to the update
 * service or to the logout dialog, and applies switch changes to preferences, JPush and the dial
 * popup. It also reacts to the responses the activity forwards from EventBus. Logout takes several
 * steps: confirmExit shows a dialog, its positive button sends the leave request, and any
 * RtnResult event calls logout(), which clears local state and opens the login screen. exitState
 * is shared with ExitConfirmClickListener and keeps only one exit dialog open at a time.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.dralelin.cancertool.ActivityLifecycleHelper;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.User.UserAboutActivity.UserAboutActivity;
import com.dralelin.community.Activity.User.UserModifyPwdActivity.UserModifyPwdActivity;
import com.dralelin.community.Activity.User.UserSayActivity.UserSayActivity;
import com.dralelin.community.Activity.User.UserScoreActivity.UserScoreActivity;
import com.dralelin.community.R;
import com.dralelin.community.Service.UpdateService;
import com.dralelin.community.View.CustomDialog;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.analytics.EventTracker;
import com.dralelin.community.util.AppConfig;
import com.dralelin.community.util.PrefsStore;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.RtnResult;
import com.dralelin.community.response.TaggedResponse;
import com.dralelin.community.response.UpdateInfo;
import com.dralelin.community.session.UserSession;

import java.util.HashSet;
import java.util.Set;

public class UserSettingPresenterImpl implements UserSettingPresenter {
    private static final String TAG = UserSettingPresenterImpl.class.getCanonicalName();
    private UserSettingActivity activity;
    /**
     * Package-visible so that ExitConfirmClickListener can send the leave requests through it.
     */
    RequestSender requestSender;

    /**
     * Holds exit_app while the exit dialog is open; ExitConfirmClickListener sets it back to none
     * after its button is pressed.
     */
    ExitState exitState = ExitState.none;


    enum ExitState {
        none,
        exit_app//退出账号
    }

    public UserSettingPresenterImpl(UserSettingView userSettingView) {
        // The view hands back the concrete activity because the presenter reads and writes its
        // public widget fields directly.
        activity = userSettingView.getActivity();
        requestSender = new RequestSender(activity);
        // Shows the installed version name first; a newer version reported through UpdateInfo
        // replaces it.
        activity.version.setText("" + AppConfig.getVersionName(activity));
        // Sends a version check with the installed version code as soon as the presenter is built.
        requestSender.checkVersionUpdate(AppConfig.getVersionCode(activity), null, null);
    }

    /**
     * Makes the UpdateInfo handler act on the first event only.
     */
    private boolean updateChecked = false;
    /**
     * Kept so that logout() can stop the update service it started.
     */
    private Intent updateIntent;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.version_layout:
                // Without a network, only an error toast is shown and no service starts.
                if (!NetworkUtil.isNetworkAvailable(activity)) {
                    ToastUtil.showNetworkError();
                } else {
                    // The service is given the activity before it is started.
                    UpdateService.setCurrentActivity(activity);
                    updateIntent = new Intent(activity, UpdateService.class);
                    activity.startService(updateIntent);
                }
                break;
            case R.id.give_score_layout:
                UserScoreActivity.start(activity);
                break;
            case R.id.say_something_layout:
                UserSayActivity.start(activity);
                break;
            case R.id.modify_password_layout:
                UserModifyPwdActivity.start(activity);
                break;
            case R.id.about_xite_layout:
                UserAboutActivity.start(activity);
                break;

            // Goes through confirmExit, which ignores the click while the exit dialog is already
            // open.
            case R.id.exit_app_btn:
                confirmExit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSwitchChanged(CompoundButton switchButton, boolean isChecked) {
        switch (switchButton.getId()) {
            case R.id.switch_push:
                PrefsStore.setReceivePush(activity, isChecked);
                // Turning push on resumes JPush and allows delivery on every day, from hour 0 to
                // hour 23.
                if (isChecked) {
                    JPushInterface.resumePush(activity.getApplicationContext());
                    JPushInterface.setPushTime(activity, null, 0, 23);
                    activity.switch_push.setBackgroundResource(R.drawable.toggle_btn_checked);
                } else {
                    // An empty weekday set allows no delivery days, and push is then stopped as
                    // well.
                    Set<Integer> weekDays = new HashSet<>();
                    JPushInterface.setPushTime(activity, weekDays, 0, 23);
                    JPushInterface.stopPush(activity.getApplicationContext());
                    activity.switch_push.setBackgroundResource(R.drawable.toggle_btn_unchecked);
                }
                break;
            case R.id.switch_dialog:
                // The preference is saved first, so refreshSwitches shows the same state on the
                // next visit.
                PrefsStore.setDialogShown(activity, isChecked);
                if (isChecked) {
                    // show() returns early if the popup is already up, so checking the switch
                    // again adds no second window.
                    DialPopupManager.show();
                    EventTracker.trackBddhan(activity);
                    activity.switch_dialog.setBackgroundResource(R.drawable.toggle_btn_checked);
                } else {
                    DialPopupManager.hide();
                    activity.switch_dialog.setBackgroundResource(R.drawable.toggle_btn_unchecked);
                }
                break;
        }
    }


    private void confirmExit() {
        // The guard keeps one exit dialog at a time, and the state is set before the dialog
        // appears.
        if (!exitState.equals(ExitState.exit_app)) {
            exitState = ExitState.exit_app;
            String message = "确认退出账号?";
            String positive = "退出登录";
            String negative = "取消";
            showConfirmDialog(message, positive, negative);
        }
    }


    private CustomDialog dialog;

    private void showConfirmDialog(String message, String positive, String negative) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        // Both listeners get this presenter so they can read and reset exitState; the confirm
        // listener also uses requestSender.
        builder.setMessage(message).setNegativeButton(negative, new ExitCancelClickListener(this)).setPositiveButton(positive, new ExitConfirmClickListener(this));
        dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onEventMainThread(TaggedResponse info) {
        // Every TaggedResponse event, whatever its content, sends a quitGroup request for the
        // session's group.
        requestSender.quitGroup(UserSession.getGroupId());
    }


    @Override
    public void onEventMainThread(UpdateInfo info) {
        // Only the first UpdateInfo counts, even a failed one. For example, a reply with
        // versionName 2.1 and an update available turns the label into "2.1   新" in red, while a
        // failed or up-to-date reply leaves the installed version shown.
        if (!updateChecked) {
            updateChecked = true;
            if (info.isSuccess() && info.isUpdateAvailable()) {
                activity.version.setText(info.getVersionName() + "   新");
                activity.version.setTextColor(activity.getResources().getColor(R.color.red));
            }
        }
    }


    /**
     * Any RtnResult ends the session, whatever its content.
     */
    @Override
    public void onEventMainThread(RtnResult info) {
        //用于退出用户
        logout();
    }

    private void logout() {
        // Closes the exit dialog if it is still open and drops the reference to it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        JPushInterface.clearAllNotifications(XiTeCommunityApplication.getInstance().getApplicationContext());
        // Resets the local login data: the first-login flag becomes true and the stored group
        // password becomes empty.
        PrefsStore.setFirstLogin(activity, true);
        PrefsStore.setGroupPwd(activity, "");

        if (null != updateIntent) {
            activity.stopService(updateIntent);
        }
        //取消电话窗口
        DialPopupManager.hide();
        //结束当前的Activity
        ActivityLifecycleHelper.getInstance().finishActivity(UserSettingActivity.class);
        // Both the settings and main screens are finished before the login screen is started from
        // this activity.
        ActivityLifecycleHelper.getInstance().finishActivity(MainActivity.class);
        //进入到登陆页面
        LoginActivity.start(activity);
    }
}
