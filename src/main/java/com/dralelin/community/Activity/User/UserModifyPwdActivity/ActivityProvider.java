/*
 * Gives callers access to the password-change activity instance.
 */
package com.dralelin.community.Activity.User.UserModifyPwdActivity;

public interface ActivityProvider {
    UserModifyPwdActivity getActivity();
}
