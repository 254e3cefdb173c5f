/*
 * Forwards a click on the nickname row to the same activity click method as the avatar row, which
 * tells them apart by view.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

import android.view.View;

final class NickNameClickListener
        implements android.view.View.OnClickListener {
    final UserCenterActivity activity;

    NickNameClickListener(UserCenterActivity userInfoActivity) {
        activity = userInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.click(view);
    }
}
