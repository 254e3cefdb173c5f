/*
 * Presenter contract for adding a medical record. The screen forwards clicks to it, along with
 * three kinds of main-thread EventBus results: typed results, record details and list holders.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;

import com.dralelin.community.model.MedicalRecordDetail;
import com.dralelin.community.response.ListHolder;
import com.dralelin.community.response.TypedResult;

public interface MedicalRecordAddPresenter {
    void onClick(View v);

    void onEventMainThread(TypedResult result);

    void onEventMainThread(MedicalRecordDetail detail);

    void onEventMainThread(ListHolder holder);
}
