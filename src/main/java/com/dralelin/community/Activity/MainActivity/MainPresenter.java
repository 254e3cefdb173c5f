/*
 * Declares the operations a main screen hands off to its presenter: push registration, view
 * clicks, radio-group changes, stopping the update service, the current page and BooleanResponse
 * events.
 */
package com.dralelin.community.Activity.MainActivity;

import android.view.View;
import android.widget.RadioGroup;

import com.dralelin.community.response.BooleanResponse;

public interface MainPresenter {
     void registerPush();
    void onViewClick(View view);
    void onRadioChecked(RadioGroup group,int checkedId);
    void stopUpdateService();
    int getCurrentPage();
    void onEventMainThread(BooleanResponse response);
}
