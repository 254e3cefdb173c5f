/*
 * Forwards a tap on the bind view to the held BindFamilyActivity's click method, passing the
 * tapped view unchanged.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

/**
 * 绑定按钮
 */
final class BindFamilyBindClick implements View.OnClickListener {
    final BindFamilyActivity activity;

    BindFamilyBindClick(BindFamilyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
