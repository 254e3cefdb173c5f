/*
 * Places a phone call to the current session user's own phone number when the dial dialog's call
 * button is pressed, then closes the dialog and clears the shared DialPopupManager.dialPending
 * flag.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.session.UserSession;

final class DialCallClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The call starts only when the SIM check passes; dismissal and the flag reset happen in
        // either case.
        if (DialPopupManager.checkSimState()) {
            String currentPhone = UserSession.getCurrentUser().getPhone();
            Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + currentPhone));
            // NEW_TASK is required because the call is started from the application context rather
            // than from an activity.
            call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            XiTeCommunityApplication.getInstance().getApplicationContext().startActivity(call);
        }
        dialog.dismiss();
        DialPopupManager.dialPending = false;
    }
}
