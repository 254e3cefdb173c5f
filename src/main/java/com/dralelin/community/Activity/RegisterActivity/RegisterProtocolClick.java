/*
 * Forwards a tap on the user-protocol view to the held RegisterActivity's click method with that
 * view.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

final class RegisterProtocolClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterProtocolClick(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
