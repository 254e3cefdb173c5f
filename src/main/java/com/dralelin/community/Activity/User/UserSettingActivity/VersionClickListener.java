/*
 * Forwards clicks on the version row to the activity's shared onClick(View) handler, passing the
 * clicked view unchanged.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.view.View;

final class VersionClickListener implements View.OnClickListener {
    final UserSettingActivity activity;

    VersionClickListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
