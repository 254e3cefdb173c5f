/*
 * Sends each click to GridPicPreviewActivity.onClick, where the presenter decides by view id
 * whether to delete or close.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;

final class GridPicSaveClickListener implements View.OnClickListener {
  final GridPicPreviewActivity activity;

  GridPicSaveClickListener(GridPicPreviewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.onClick(view);
  }
}
