/*
 * Hands a view click to the fragment's onClick along with the clicked view; inject attaches it to
 * the user-info layout.
 */
package com.dralelin.community.Fragment.DetectionFragment;

import android.view.View;

final class DetectionLayoutClickListener implements View.OnClickListener {
  final com.dralelin.community.Fragment.DetectionFragment.DetectionFragment target;

  DetectionLayoutClickListener(com.dralelin.community.Fragment.DetectionFragment.DetectionFragment target) {
    this.target = target;
  }

  @Override public void onClick(
    android.view.View view
  ) {
    target.onClick(view);
  }
}
