/*
 * Passes every click to HistoryActivity.onClick, which hands the view on to the presenter. The
 * target activity is set once, in the constructor.
 */
package com.dralelin.community.Activity.DetectionActivity;

final class HistoryRadioClickListener implements android.view.View.OnClickListener {
  final com.dralelin.community.Activity.DetectionActivity.HistoryActivity target;

  HistoryRadioClickListener(com.dralelin.community.Activity.DetectionActivity.HistoryActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(android.view.View p0) {
    target.onClick(p0);
  }
}
