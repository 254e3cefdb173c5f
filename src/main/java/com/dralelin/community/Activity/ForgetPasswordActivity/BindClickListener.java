/*
 * Forwards each click on the bind button to the activity's click method, passing the clicked view
 * unchanged.
 */
package com.dralelin.community.Activity.ForgetPasswordActivity;

import android.view.View;

final class BindClickListener implements View.OnClickListener {
  final ForgetPasswordActivity activity;

  BindClickListener(ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View p0) {
    activity.click(p0);
  }
}
