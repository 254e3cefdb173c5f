/*
 * Click listener that the view injector attaches to the submit button; it forwards every click to
 * the activity's shared onClick.
 */
package com.dralelin.community.Activity.User.UserSayActivity;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    final UserSayActivity activity;

    SubmitClickListener(UserSayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
