/*
 * Forwards every click on its view to MedicalRecordAddActivity.onClick, keeping the activity it
 * was built with.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;

final class MedicalRecordAddBackClickListener implements View.OnClickListener {
  final MedicalRecordAddActivity activity;

  MedicalRecordAddBackClickListener(MedicalRecordAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.onClick(view);
  }
}
