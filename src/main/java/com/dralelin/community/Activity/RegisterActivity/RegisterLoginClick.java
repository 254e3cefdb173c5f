/*
 * Forwards a tap on the login view to the held RegisterActivity's click method with the same view.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

final class RegisterLoginClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterLoginClick(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
