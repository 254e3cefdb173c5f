/*
 * Forwards a tap on the get-code view to the held BindPhoneActivity's click method with the same
 * view.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

final class BindPhoneGetCodeClick implements View.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneGetCodeClick(BindPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
