/*
 * Like UserRadioClickListener, sends each click to MainActivity.click, so both listeners reach
 * that one handler with the clicked view.
 */
package com.dralelin.community.Activity.MainActivity;

import android.view.View;

final class XiteServiceRadioClickListener implements View.OnClickListener {
  final MainActivity activity;

  XiteServiceRadioClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View p0) {
    activity.click(p0);
  }
}
