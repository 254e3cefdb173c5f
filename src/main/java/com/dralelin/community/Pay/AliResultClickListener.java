/*
 * Forwards a view click to the activity's onBackClick, which finishes the activity.
 */
package com.dralelin.community.Pay;

import android.view.View;

final class AliResultClickListener implements View.OnClickListener{
  final AliResultActivity activity;

  AliResultClickListener(AliResultActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackClick();
  }
}
