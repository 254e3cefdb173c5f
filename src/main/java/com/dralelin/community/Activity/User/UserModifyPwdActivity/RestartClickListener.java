/*
 * Positive-button handler of the success dialog: it dismisses the dialog, finishes the activity
 * through the presenter, then asks the presenter's request sender to quit the session's current
 * group.
 */
package com.dralelin.community.Activity.User.UserModifyPwdActivity;

import android.content.DialogInterface;

import com.dralelin.community.session.UserSession;

class RestartClickListener implements DialogInterface.OnClickListener {
    private final ModifyPwdPresenterImpl presenter;

    RestartClickListener(ModifyPwdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.activity.finish();

        // 改密码成功后退出该群组
        presenter.userRequest.quitGroup(UserSession.getGroupId());
    }
}
