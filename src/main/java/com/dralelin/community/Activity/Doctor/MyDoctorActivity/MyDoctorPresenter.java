/*
 * Contract for the doctor screen's logic: onEventMainThread callbacks for family-doctor and list
 * responses, plus handlers for view clicks and list item clicks.
 */
package com.dralelin.community.Activity.Doctor.MyDoctorActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.response.ListResponse;
import com.dralelin.community.response.FamilyDoctorResponse;

public interface MyDoctorPresenter {

    public void onEventMainThread(FamilyDoctorResponse response);
    public void onEventMainThread(ListResponse response);
    public void handleClick(View view);
    public void handleItemClick(AdapterView parent, View view, int position, long id);
}
