/*
 * Attached to DetailActivity's history button; it forwards each click, with the clicked view, to
 * DetailActivity.click.
 */
package com.dralelin.community.Activity.DetectionActivity;

final class DetailClickListener implements android.view.View.OnClickListener {
  final com.dralelin.community.Activity.DetectionActivity.DetailActivity target;

  DetailClickListener(com.dralelin.community.Activity.DetectionActivity.DetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(android.view.View p0) {
    target.click(p0);
  }
}
