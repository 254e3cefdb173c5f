/*
 * Listener created by the injector that passes each click on the new-address layout to the
 * activity's onClick, which hands it to the presenter.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.view.View;

final class ConsigneeClickListener implements View.OnClickListener {
  private final ConsigneeAddressActivity activity;

  ConsigneeClickListener(ConsigneeAddressActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onClick(view);
  }
}
