/*
 * Handles the dialog's negative button by only dismissing the dialog, whichever button index is
 * passed in.
 */
package com.dralelin.community.Activity.User.UserModifyPwdActivity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    private final ModifyPwdPresenterImpl presenter;

    CancelClickListener(ModifyPwdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
