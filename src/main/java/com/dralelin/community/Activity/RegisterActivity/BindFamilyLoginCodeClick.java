/*
 * Forwards a tap on the scan view to the held BindFamilyActivity's click method, which receives
 * every bound view.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

/**
 * 扫一扫
 */
final class BindFamilyLoginCodeClick implements View.OnClickListener {
    final BindFamilyActivity activity;

    BindFamilyLoginCodeClick(BindFamilyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
