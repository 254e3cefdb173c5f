/*
 * Forwards a tap on the register button to the held RegisterActivity's click method with that
 * view.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

final class RegisterSubmitClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSubmitClick(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
