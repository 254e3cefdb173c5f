/*
 * Contract between the settings screen and its logic: the activity forwards clicks, switch changes
 * and the three EventBus response types here, so all decisions stay out of the view.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.view.View;
import android.widget.CompoundButton;

import com.dralelin.community.response.RtnResult;
import com.dralelin.community.response.TaggedResponse;
import com.dralelin.community.response.UpdateInfo;

public interface UserSettingPresenter {

    void onSwitchChanged(CompoundButton switchButton, boolean isChecked);

    void onClick(View v);

    void onEventMainThread(UpdateInfo info);

    void onEventMainThread(RtnResult info);

    void onEventMainThread(TaggedResponse response);

}
