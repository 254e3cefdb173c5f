/*
 * On cancel, closes the exit dialog and sets the presenter's exitState field back to none.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.content.DialogInterface;

class ExitCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * The presenter whose exitState field this listener writes.
     */
    final UserSettingPresenterImpl presenter;

    ExitCancelClickListener(UserSettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.exitState = UserSettingPresenterImpl.ExitState.none;
    }
}
