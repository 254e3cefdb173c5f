/*
 * Forwards a click on the avatar row to the activity's shared click method, passing the clicked
 * view unchanged.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

import android.view.View;

final class HeadClickListener
        implements android.view.View.OnClickListener {
    final UserCenterActivity activity;

    HeadClickListener(UserCenterActivity userInfoActivity) {
        activity = userInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.click(view);
    }
}
