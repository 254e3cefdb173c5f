/*
 * Click listener that passes the clicked view to LoginActivity.click; the injector attaches it to
 * the btn_login_test button.
 */
package com.dralelin.community.Activity.LoginActivity;

import android.view.View;

final class ForgetPasswordClickListener implements View.OnClickListener
{
    final LoginActivity activity;

    ForgetPasswordClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick (View p0)
    {
        activity.click(p0);
    }
}
