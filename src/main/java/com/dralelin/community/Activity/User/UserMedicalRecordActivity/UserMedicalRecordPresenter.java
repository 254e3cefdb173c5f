/*
 * Presenter contract for the record list screen. It takes clicks, plus MedicalRecordPage and
 * TypedResult events delivered on the main thread.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;

import com.dralelin.community.model.MedicalRecordPage;
import com.dralelin.community.response.TypedResult;

public interface UserMedicalRecordPresenter {
    void onClick(View view);

    void onEventMainThread(MedicalRecordPage page);

    void onEventMainThread(TypedResult result);
}
