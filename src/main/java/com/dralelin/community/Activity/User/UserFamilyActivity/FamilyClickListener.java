/*
 * Forwards every click it receives, unchanged, to the owning UserFamilyActivity's onClick; that
 * activity is its only state.
 */
package com.dralelin.community.Activity.User.UserFamilyActivity;

import android.view.View;

final class FamilyClickListener implements View.OnClickListener {
  final UserFamilyActivity activity;

  FamilyClickListener(UserFamilyActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.onClick(view);
  }
}
