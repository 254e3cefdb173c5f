/*
 * Relays every click, with its view and unchanged, to DoctorDetailActivity.onClick, and holds that
 * activity while the listener lives.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;

final class ShowCommentClickListener implements View.OnClickListener{
    final DoctorDetailActivity activity;

    ShowCommentClickListener(DoctorDetailActivity doctorDetailActivity) {
        this.activity=doctorDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
