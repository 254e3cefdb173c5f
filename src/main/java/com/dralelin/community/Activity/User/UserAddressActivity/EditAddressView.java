/*
 * Gives EditAddressPresenterImpl the activity whose list it fills.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

public interface EditAddressView {

    EditAddressActivity getActivity();
}
