/*
 * Contract between RegisterActivity and its presenter: clicks and the two event types arrive here,
 * and stopCountDown is called when the screen is destroyed.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.view.View;

import com.dralelin.community.response.LoginIdResponse;
import com.dralelin.community.response.TypedResult;

/**
 *
 * 注册
 *
 */
public interface RegisterPresenter {

	void onViewClick(View view);

	void onEventMainThread(LoginIdResponse response);

	void onEventMainThread(TypedResult result);

	void stopCountDown();
}
