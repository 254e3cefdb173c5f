/*
 * Forwards a click on the view it is attached to unchanged to the activity's own onClick method.
 */
package com.dralelin.community.Activity.User.UserSosActivity;

import android.view.View;

final class SosNum2ClearListener implements View.OnClickListener {
  final UserSosActivity activity;
  SosNum2ClearListener(UserSosActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(
    View view
  ) {
    activity.onClick(view);
  }
}
