/*
 * Forwards each view click to the click method, not onClick, of the SearchDoctorActivity given to
 * its constructor.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;

final class SearchDoctorClickListener implements View.OnClickListener {
    final SearchDoctorActivity activity;

    SearchDoctorClickListener(SearchDoctorActivity searchDoctorActivity) {
        this.activity=searchDoctorActivity;
    }

    @Override
    public void onClick(View v) {
        activity.click(v);
    }
}
