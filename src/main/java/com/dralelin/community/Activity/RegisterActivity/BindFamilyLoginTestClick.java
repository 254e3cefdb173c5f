/*
 * Forwards a tap on the login-test view to the held BindFamilyActivity's click method with the
 * same view.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

/**
 * 登录请求弹出框
 */
final class BindFamilyLoginTestClick implements View.OnClickListener {
    final BindFamilyActivity activity;

    BindFamilyLoginTestClick(BindFamilyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
