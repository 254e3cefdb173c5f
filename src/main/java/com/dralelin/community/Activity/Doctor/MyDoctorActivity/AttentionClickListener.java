/*
 * Forwards clicks on the btn_attention view (wired in the view injector) to
 * MyDoctorActivity.onClick, passing the clicked view unchanged.
 */
package com.dralelin.community.Activity.Doctor.MyDoctorActivity;

import android.view.View;

final class AttentionClickListener implements View.OnClickListener {
  final MyDoctorActivity activity;

  AttentionClickListener(MyDoctorActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View p0) {
    activity.onClick(p0);
  }
}
