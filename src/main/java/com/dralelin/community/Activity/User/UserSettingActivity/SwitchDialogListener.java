/*
 * Forwards checked-state changes to UserSettingActivity.onSwitchChanged; the presenter then stores
 * the new state and, for the dial switch, shows or hides the popup.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.widget.CompoundButton;

final class SwitchDialogListener implements CompoundButton.OnCheckedChangeListener {
    final UserSettingActivity activity;

    SwitchDialogListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.onSwitchChanged(compoundButton, isChecked);
    }
}
