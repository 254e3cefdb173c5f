/*
 * Presenter contract for the loading screen: start loading, then receive the login response.
 */
package com.dralelin.community.Activity.LoadingActivity;

import com.dralelin.community.response.LoginResponse;

public interface LoadingPresenter {

    void startLoading();

    void onLoginResult(LoginResponse response);
}
