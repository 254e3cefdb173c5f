/*
 * Handles the reset screen's clicks and server results, and stops its countdown on request.
 */
package com.dralelin.community.Activity.ForgetPasswordActivity;

import android.view.View;

import com.dralelin.community.response.TypedResult;

public interface ForgetPasswordPresenter {
    void onViewClick(View v);

    void onEventMainThread(TypedResult result);

    void stopCountDown();
}
