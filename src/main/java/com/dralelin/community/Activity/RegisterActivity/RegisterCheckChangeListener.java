/*
 * Keeps the register button usable only while the user-agreement checkbox is ticked. Checking
 * makes it clickable and enabled; unchecking turns both off.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.widget.CompoundButton;

class RegisterCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;

    RegisterCheckChangeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both flags always change together, so the button never ends up enabled but not
        // clickable.
        if (isChecked) {
            activity.btn_register.setClickable(true);
            activity.btn_register.setEnabled(true);
        } else {
            activity.btn_register.setClickable(false);
            activity.btn_register.setEnabled(false);
        }
    }
}
