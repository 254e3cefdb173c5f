/*
 * Declares an onEventMainThread handler taking a DepartmentSiteResult, and a handler for clicks on
 * list items.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.response.DepartmentSiteResult;

public interface DepartmentListCallback {
    void onEventMainThread(DepartmentSiteResult result);

    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
