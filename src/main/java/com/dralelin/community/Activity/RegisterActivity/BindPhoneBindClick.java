/*
 * Forwards a tap on the bind view to the held BindPhoneActivity's click method, passing the view
 * unchanged.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

final class BindPhoneBindClick implements View.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneBindClick(BindPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
