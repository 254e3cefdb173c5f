/*
 * Listener created by the injector that passes each address-list row tap, with its adapter view,
 * row view, position and id unchanged, to the activity's onItemClick and on to the presenter.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.view.View;
import android.widget.AdapterView;

final class ConsigneeItemClickListener implements AdapterView.OnItemClickListener {
  private final ConsigneeAddressActivity activity;

  ConsigneeItemClickListener(ConsigneeAddressActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView adapterView, View view, int index, long id) {
    activity.onItemClick(adapterView, view, index, id);
  }
}
