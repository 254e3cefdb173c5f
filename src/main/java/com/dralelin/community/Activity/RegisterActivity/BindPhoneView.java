/*
 * View contract; BindPhoneActivity returns itself from getActivity.
 */
package com.dralelin.community.Activity.RegisterActivity;

/**
 *
 * 绑定手机号
 *
 */
public interface BindPhoneView {
    BindPhoneActivity getActivity();
}
