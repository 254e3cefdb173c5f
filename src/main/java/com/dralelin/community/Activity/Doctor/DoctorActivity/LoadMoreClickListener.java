/*
 * Forwards every click, with its view, unchanged to DoctorDetailActivity.onClick, keeping a
 * reference to that activity.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener{
    final DoctorDetailActivity activity;

    LoadMoreClickListener(DoctorDetailActivity doctorDetailActivity) {
        this.activity=doctorDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
