/*
 * Relays the click to NicknameActivity.onClick unchanged, storing nothing but the activity passed
 * to the constructor.
 */
package com.dralelin.community.Activity.User.UserNicknameActivity;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {
    private final NicknameActivity activity;

    SaveClickListener(NicknameActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.onClick(view);
    }
}
