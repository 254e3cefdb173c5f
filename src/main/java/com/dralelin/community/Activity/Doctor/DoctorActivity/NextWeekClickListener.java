/*
 * Passes each click and its view straight on to DoctorDetailActivity.onClick; it holds the
 * activity it was given.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;

final class NextWeekClickListener implements View.OnClickListener{
    final DoctorDetailActivity activity;

    NextWeekClickListener(DoctorDetailActivity doctorDetailActivity) {
        this.activity=doctorDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
