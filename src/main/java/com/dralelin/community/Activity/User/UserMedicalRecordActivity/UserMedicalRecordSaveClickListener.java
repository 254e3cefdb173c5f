package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;

/**
 * Passes every click on its view to UserMedicalRecordActivity.onClick, keeping the activity
 * reference it received.
 */
final class UserMedicalRecordSaveClickListener implements View.OnClickListener {
  final UserMedicalRecordActivity activity;

  UserMedicalRecordSaveClickListener(UserMedicalRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.onClick(view);
  }
}
