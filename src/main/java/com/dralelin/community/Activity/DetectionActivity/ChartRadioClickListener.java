/*
 * Forwards clicks on HistoryActivity's chart radio to HistoryActivity.onClick, passing the clicked
 * view so the activity can tell senders apart.
 */
package com.dralelin.community.Activity.DetectionActivity;

final class ChartRadioClickListener implements android.view.View.OnClickListener {
  final com.dralelin.community.Activity.DetectionActivity.HistoryActivity target;

  ChartRadioClickListener(com.dralelin.community.Activity.DetectionActivity.HistoryActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(android.view.View p0) {
    target.onClick(p0);
  }
}
