/*
 * Click listener that passes every click to LoginActivity.click, which hands the view to the
 * presenter.
 */
package com.dralelin.community.Activity.LoginActivity;

import android.view.View;

final class LoginClickListener implements View.OnClickListener
{
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick (View p0)
    {
        activity.click(p0);
    }
}
