package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;

/**
 * Hands each click on its view to MedicalRecordAddActivity.onClick through the activity reference
 * it was given.
 */
final class MedicalRecordAddSaveClickListener implements View.OnClickListener {
  final MedicalRecordAddActivity activity;

  MedicalRecordAddSaveClickListener(MedicalRecordAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.onClick(view);
  }
}
