/*
 * Hands a click directly to NicknameActivity.onClick, holding only the activity it was built with.
 */
package com.dralelin.community.Activity.User.UserNicknameActivity;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
    private final NicknameActivity activity;

    ClearClickListener(NicknameActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.onClick(view);
    }
}
