/*
 * Passes a click to the activity's onClick, where the presenter decides by view id;
 * modify_pwd_enter sends the change request.
 */
package com.dralelin.community.Activity.User.UserModifyPwdActivity;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    private final UserModifyPwdActivity activity;

    SubmitClickListener(UserModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.onClick(view);
    }
}
