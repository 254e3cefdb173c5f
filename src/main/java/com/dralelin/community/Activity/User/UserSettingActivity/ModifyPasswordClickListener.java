/*
 * Forwards clicks on the modify-password row to the activity's shared onClick(View) handler, which
 * also receives clicks from other rows, such as the version row.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.view.View;

final class ModifyPasswordClickListener implements View.OnClickListener {
    final UserSettingActivity activity;

    ModifyPasswordClickListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
