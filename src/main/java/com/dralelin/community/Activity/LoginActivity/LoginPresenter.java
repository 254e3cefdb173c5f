/*
 * Contract for the login screen's logic: LoginActivity passes view setup, clicks, the keyboard
 * done action and EventBus login results here.
 */
package com.dralelin.community.Activity.LoginActivity;

import android.view.View;

import com.dralelin.community.response.LoginEvent;
import com.dralelin.community.response.LoginResponse;

public interface LoginPresenter {
    void initView();

    void onClick(View view);

    void login();

    void onEventMainThread(LoginResponse response);

    void onEventMainThread(LoginEvent event);

}
