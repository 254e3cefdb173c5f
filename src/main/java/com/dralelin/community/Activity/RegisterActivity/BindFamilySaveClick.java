/*
 * Forwards a tap on the toolbar save view to the held BindFamilyActivity's click method with that
 * same view.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

/**
 * 保存  取消按钮
 */
final class BindFamilySaveClick implements View.OnClickListener {
    final BindFamilyActivity activity;

    BindFamilySaveClick(BindFamilyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.click(view);
    }
}
