/*
 * Forwards a click on the view it is attached to unchanged to the activity's own onClick method.
 */
package com.dralelin.community.Activity.User.UserSosActivity;

import android.view.View;

final class SosNum1ClearListener implements View.OnClickListener {
  final UserSosActivity activity;
  SosNum1ClearListener(UserSosActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(
    View view
  ) {
    activity.onClick(view);
  }
}
