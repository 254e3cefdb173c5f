package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;

final class DoctorDetailClickListenerI implements View.OnClickListener{
    final DoctorDetailActivity activity;

    DoctorDetailClickListenerI(DoctorDetailActivity doctorDetailActivity) {
        this.activity=doctorDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
