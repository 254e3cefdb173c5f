package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

final class BindPhoneGetCodeClick implements View.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneGetCodeClick(BindPhoneActivity finder) {
        this.activity = finder;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
