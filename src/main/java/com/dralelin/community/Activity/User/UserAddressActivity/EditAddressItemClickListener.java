/*
 * Listener attached by the edit-address injector that passes each row tap, with its arguments
 * unchanged, to the activity's onItemClick, which hands it to the presenter.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.view.View;
import android.widget.AdapterView;

final class EditAddressItemClickListener implements AdapterView.OnItemClickListener {
  private final EditAddressActivity activity;

  EditAddressItemClickListener(EditAddressActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView adapterView, View view, int index, long id) {
    activity.onItemClick(adapterView, view, index, id);
  }
}
