/*
 * Forwards any view click it receives to the activity's onClick, which hands it to the presenter
 * to act on by view id.
 */
package com.dralelin.community.Activity.User.UserModifyPwdActivity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final UserModifyPwdActivity activity;

    BackClickListener(UserModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.onClick(view);
    }
}
