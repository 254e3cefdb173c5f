/*
 * Forwards a click on the view it is attached to unchanged to the activity's own onClick method,
 * with no checks.
 */
package com.dralelin.community.Activity.User.UserSosActivity;

import android.view.View;

final class ToolbarSaveClickListener implements View.OnClickListener {
  final UserSosActivity activity;
  ToolbarSaveClickListener(UserSosActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(
    View view
  ) {
    activity.onClick(view);
  }
}
