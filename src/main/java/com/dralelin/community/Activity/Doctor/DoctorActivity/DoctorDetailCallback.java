/*
 * Declares what a doctor detail screen implements: loadDoctorDetail, onEventMainThread overloads
 * for cursor list, comment list and doctor detail results, and handlers for list item and view
 * clicks.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.response.CommentListResult;
import com.dralelin.community.response.CursorListResult;
import com.dralelin.community.response.DoctorDetail;

public interface DoctorDetailCallback {
    void loadDoctorDetail();

    void onEventMainThread(CursorListResult result);

    void onEventMainThread(CommentListResult result);

    void onEventMainThread(DoctorDetail result);

    void onItemClick(AdapterView<?> parent, View view, int position, long id);

    void onClick(View view);
}
