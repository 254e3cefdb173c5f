/*
 * Attached to DetailActivity's toolbar back view; it drops the clicked view and calls
 * DetailActivity.onClick with no arguments.
 */
package com.dralelin.community.Activity.DetectionActivity;

final class DetailBackListener implements android.view.View.OnClickListener {
  final com.dralelin.community.Activity.DetectionActivity.DetailActivity target;

  DetailBackListener(com.dralelin.community.Activity.DetectionActivity.DetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(android.view.View p0) {
    target.onClick();
  }
}
