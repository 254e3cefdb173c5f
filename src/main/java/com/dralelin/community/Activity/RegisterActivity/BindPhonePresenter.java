/*
 * Presenter contract that receives every click BindPhoneActivity handles.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

/**
 *
 * 绑定手机号
 *
 */
public interface BindPhonePresenter {

    void onViewClick(View view);
}
