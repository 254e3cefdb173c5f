/*
 * Runnable that picks the startup path. With a network available, it reads the stored group ID and
 * password and sends them for verification. Without a network, it clears toasts and opens the
 * login screen.
 */
package com.dralelin.community.Activity.LoadingActivity;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.util.PrefsStore;
import com.dralelin.community.util.ToastUtil;

class LoginCheckTask implements Runnable {

    final LoadingPresenterImpl presenter;

    LoginCheckTask(LoadingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (NetworkUtil.isNetworkAvailable(presenter.activity)) {
            String groupId = PrefsStore.getGroupId(presenter.activity);
            String groupPwd = PrefsStore.getGroupPwd(presenter.activity);
            RequestSender requestSender = new RequestSender(presenter.activity);
            requestSender.verifyGroupPassword(groupId, groupPwd);
        } else {
            ToastUtil.clear();
            LoginActivity.start(presenter.activity);
            // Finishing removes the loading screen, so pressing back from login does not return to
            // it.
            presenter.activity.finish();
        }
    }
}
