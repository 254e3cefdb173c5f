/*
 * Exposes the settings activity to callers that hold only this view interface.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

public interface UserSettingView {

    UserSettingActivity getActivity();
}
