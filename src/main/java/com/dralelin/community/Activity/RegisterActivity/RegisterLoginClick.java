package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

final class RegisterLoginClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterLoginClick(RegisterActivity finder) {
        this.activity = finder;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
