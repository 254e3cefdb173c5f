/*
 * Forwards a click unchanged to NicknameActivity.onClick and keeps no state besides the activity
 * reference.
 */
package com.dralelin.community.Activity.User.UserNicknameActivity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final NicknameActivity activity;

    BackClickListener(NicknameActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.onClick(view);
    }
}
