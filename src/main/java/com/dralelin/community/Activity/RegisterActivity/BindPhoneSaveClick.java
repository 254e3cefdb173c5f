/*
 * Forwards a tap on the toolbar save view to the held BindPhoneActivity's click method with that
 * view.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

final class BindPhoneSaveClick implements View.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneSaveClick(BindPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
