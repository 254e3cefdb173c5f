package com.dralelin.community.Activity.User.UserModifyPwdActivity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    private final ModifyPwdPresenterImpl presenter;

    CancelClickListener(ModifyPwdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override public void onClick(DialogInterface p0, int p1) {
        p0.dismiss();
    }
}
