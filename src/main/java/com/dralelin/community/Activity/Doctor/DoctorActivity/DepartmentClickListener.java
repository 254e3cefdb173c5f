/*
 * Forwards each view click to the onClick method of the DepartmentListActivity given to its
 * constructor.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;

final class DepartmentClickListener implements View.OnClickListener {
    final DepartmentListActivity activity;

    DepartmentClickListener(DepartmentListActivity departmentListActivity) {
        this.activity=departmentListActivity;
    }


    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
