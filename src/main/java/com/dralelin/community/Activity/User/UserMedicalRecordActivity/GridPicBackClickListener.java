/*
 * Passes each click straight to GridPicPreviewActivity.onClick, which hands it on to the
 * presenter; the wrapped activity is its only state.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;

final class GridPicBackClickListener implements View.OnClickListener {
  final GridPicPreviewActivity activity;

  GridPicBackClickListener(GridPicPreviewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.onClick(view);
  }
}
