/*
 * Passes each click straight to the held MainActivity's onCLick, the same method
 * LocationClickListener calls.
 */
package com.dralelin.community.Activity.MainActivity;

import android.view.View;

final class MessageClickListener implements View.OnClickListener {
  final MainActivity activity;

  MessageClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View p0) {
    activity.onCLick(p0);
  }
}
