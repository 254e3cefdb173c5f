/*
 * Relays clicks on family_doctor_view to MyDoctorActivity.onClick, so both click listeners end in
 * the same handler, receiving the clicked view.
 */
package com.dralelin.community.Activity.Doctor.MyDoctorActivity;

import android.view.View;

final class FamilyDoctorClickListener implements View.OnClickListener {
  final MyDoctorActivity activity;

  FamilyDoctorClickListener(MyDoctorActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View p0) {
    activity.onClick(p0);
  }
}
