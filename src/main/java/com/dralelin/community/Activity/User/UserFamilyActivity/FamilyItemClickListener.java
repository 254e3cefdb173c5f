package com.dralelin.community.Activity.User.UserFamilyActivity;

import android.view.View;
import android.widget.AdapterView;

final class FamilyItemClickListener implements AdapterView.OnItemClickListener {
  final UserFamilyActivity activity;

  FamilyItemClickListener(UserFamilyActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(android.widget.AdapterView<?> p0, android.view.View p1, int p2, long p3) {
    activity.onItemClick(p0, p1, p2, p3);
  }
}
