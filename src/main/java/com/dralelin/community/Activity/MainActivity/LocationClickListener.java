/*
 * Forwards every click it receives to the held MainActivity's onCLick, passing the clicked view
 * unchanged.
 */
package com.dralelin.community.Activity.MainActivity;

import android.view.View;

final class LocationClickListener implements View.OnClickListener {
  final MainActivity activity;

  LocationClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View p0) {
    activity.onCLick(p0);
  }
}
