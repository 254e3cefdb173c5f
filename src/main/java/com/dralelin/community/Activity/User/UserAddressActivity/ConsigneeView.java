/*
 * Lets the consignee presenter reach the activity and its click handler.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.view.View;

public interface ConsigneeView {

    void onClick(View v);

    ConsigneeAddressActivity getActivity();

}
