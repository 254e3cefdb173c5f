/*
 * Click listener that the view injector attaches to the toolbar back icon; it forwards each click
 * to the activity's shared onClick, which hands it to the presenter.
 */
package com.dralelin.community.Activity.User.UserSayActivity;

import android.view.View;

final class ToolbarBackListener implements View.OnClickListener {
    final UserSayActivity activity;

    ToolbarBackListener(UserSayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
