/*
 * Declares the click and list-item callbacks that a presenter for the address editing screen must
 * handle.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.view.View;
import android.widget.AdapterView;

public interface EditAddressPresenter {
    void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

    void onClick(View view);

}
