/*
 * Declares an onEventMainThread handler taking a HistoryResponse, and a handler for clicks on list
 * items.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.response.HistoryResponse;

public interface DoctorListCallback {
    void onEventMainThread(HistoryResponse result);

    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
