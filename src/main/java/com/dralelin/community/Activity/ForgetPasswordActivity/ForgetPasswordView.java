/*
 * Lets a presenter reach the concrete password-reset activity behind this view.
 */
package com.dralelin.community.Activity.ForgetPasswordActivity;

public interface ForgetPasswordView {
    ForgetPasswordActivity getActivity();

}
