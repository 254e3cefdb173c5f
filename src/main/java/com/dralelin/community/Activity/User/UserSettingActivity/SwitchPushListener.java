/*
 * Forwards checked-state changes to the activity's onSwitchChanged; for switch_push the presenter
 * then saves the preference and resumes or stops push.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.widget.CompoundButton;

final class SwitchPushListener implements CompoundButton.OnCheckedChangeListener {
    final UserSettingActivity activity;

    SwitchPushListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.onSwitchChanged(compoundButton, isChecked);
    }
}
