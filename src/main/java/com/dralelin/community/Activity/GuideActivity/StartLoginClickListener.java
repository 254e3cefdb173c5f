/*
 * Forwards guide-button clicks to the activity's onClick, dropping the clicked view argument.
 */
package com.dralelin.community.Activity.GuideActivity;

import android.view.View;

final class StartLoginClickListener implements View.OnClickListener {
  final GuideActivity activity;

  StartLoginClickListener(GuideActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View p0) {
    activity.onClick();
  }
}
