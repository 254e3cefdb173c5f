/*
 * On cancel, dismisses the dial dialog and clears the same dialPending flag that the call button
 * clears.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.content.DialogInterface;

final class DialCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DialPopupManager.dialPending = false;
    }
}
