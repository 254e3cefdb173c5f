/*
 * Forwards a tap on the get-code button to the held RegisterActivity's click method, passing the
 * view unchanged.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

final class RegisterGetCodeClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterGetCodeClick(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
