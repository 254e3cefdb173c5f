/*
 * Relays list item clicks to UserFamilyActivity.onItemClick, passing parent, view, position and id
 * straight through; the activity given at construction is its only state.
 */
package com.dralelin.community.Activity.User.UserFamilyActivity;

import android.view.View;
import android.widget.AdapterView;

final class FamilyItemClickListener implements AdapterView.OnItemClickListener {
  final UserFamilyActivity activity;

  FamilyItemClickListener(UserFamilyActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
    activity.onItemClick(parent, view, position, id);
  }
}
