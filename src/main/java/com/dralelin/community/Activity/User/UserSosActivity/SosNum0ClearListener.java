/*
 * Forwards a click on the view it is attached to unchanged to the activity's own onClick method.
 */
package com.dralelin.community.Activity.User.UserSosActivity;

import android.view.View;

final class SosNum0ClearListener implements View.OnClickListener {
  final UserSosActivity activity;
  SosNum0ClearListener(UserSosActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(
    View view
  ) {
    activity.onClick(view);
  }
}
