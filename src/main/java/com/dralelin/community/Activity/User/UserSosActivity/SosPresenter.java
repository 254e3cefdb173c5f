/*
 * Defines what the SOS screen hands to its presenter: view clicks, the settings load started from
 * onCreate, and the two event types the screen receives.
 */
package com.dralelin.community.Activity.User.UserSosActivity;

import android.view.View;

import com.dralelin.community.response.SosStatus;
import com.dralelin.community.response.StatusInfo;

public interface SosPresenter {

   void onClick(View view);

    void loadSettings();

    void onFetchTelEvent(SosStatus event);

    void onEventMainThread(StatusInfo event);
}
