package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;

final class DoctorDetailClickListenerM implements View.OnClickListener{
    final DoctorDetailActivity activity;

    DoctorDetailClickListenerM(DoctorDetailActivity doctorDetailActivity) {
        this.activity=doctorDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
