/*
 * Routes each click to MainActivity.click rather than onCLick, handing over the clicked view.
 */
package com.dralelin.community.Activity.MainActivity;

import android.view.View;

final class UserRadioClickListener implements View.OnClickListener {
  final MainActivity activity;

  UserRadioClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View p0) {
    activity.click(p0);
  }
}
