/*
 * Presenter contract to which BindFamilyActivity forwards button clicks and LoginResponse events
 * received on the main thread.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

import com.dralelin.community.response.LoginResponse;

/**
 *
 * 绑定家庭号
 *
 */
public interface BindFamilyPresenter {

    void onViewClick(View view);

    void onEventMainThread(LoginResponse response);
}
