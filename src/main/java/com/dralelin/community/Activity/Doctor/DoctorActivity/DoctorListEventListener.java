/*
 * Declares the same HistoryResponse and list item handlers as DoctorListCallback, plus a general
 * click handler for views.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.response.HistoryResponse;

public interface DoctorListEventListener {
    void onEventMainThread(HistoryResponse result);

    void onItemClick(AdapterView<?> parent, View view, int position, long id);

    void onClick(View view);
}
