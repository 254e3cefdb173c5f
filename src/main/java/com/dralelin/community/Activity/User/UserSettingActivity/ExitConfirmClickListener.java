/*
 * Handles the positive button of the logout dialog: while an exit is pending it sends the leave
 * request for the current user, then dismisses the dialog and resets the state.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.content.DialogInterface;

import com.dralelin.community.session.UserSession;

class ExitConfirmClickListener implements DialogInterface.OnClickListener {
    final UserSettingPresenterImpl presenter;

    ExitConfirmClickListener(UserSettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (presenter.exitState.equals(UserSettingPresenterImpl.ExitState.exit_app)) {
            // A default user unbinds the family; any other user quits the group by id.
            if (UserSession.isDefaultUser()) {
                presenter.requestSender.unbindFamily();
            } else {
                presenter.requestSender.quitGroup(UserSession.getGroupId());
            }
        }
        dialog.dismiss();
        // Resetting the state to none lets confirmExit open the dialog again.
        presenter.exitState = UserSettingPresenterImpl.ExitState.none;
    }
}
