/*
 * Forwards clicks from the view it is attached to into the held activity's onClick, passing along
 * the clicked view.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

import android.view.View;

final class CommentButtonListener implements View.OnClickListener {
  final DCCommentAddActivity activity;
  CommentButtonListener(DCCommentAddActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(View p0) {
    activity.onClick(p0);
  }
}
