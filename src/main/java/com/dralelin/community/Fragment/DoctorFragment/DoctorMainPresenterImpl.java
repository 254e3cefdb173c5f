/*
 * Routes taps on the doctor home screen to their activities and shows or hides a new-booking
 * badge. The host activity and the badge view are read from the view once, at construction. The
 * booking, find-doctor and my-doctor entries need a community user; anyone else is sent to the
 * community-user screen instead. The test button opens without that check. The badge follows
 * CodeFlag events passed to onEventMainThread, and is hidden again when a community user opens
 * booking.
 */
package com.dralelin.community.Fragment.DoctorFragment;

import android.view.View;
import android.widget.TextView;

import com.dralelin.community.Activity.Doctor.AppointmentProcessActivity.AppointmentProcessActivity;
import com.dralelin.community.Activity.Doctor.CommunityUserActivity.CommunityUserActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.DepartmentListActivity;
import com.dralelin.community.Activity.Doctor.MyDoctorActivity.MyDoctorActivity;
import com.dralelin.community.Activity.Doctor.TestActivity.TestActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.R;
import com.dralelin.community.response.CodeFlag;
import com.dralelin.community.session.UserSession;

public class DoctorMainPresenterImpl implements DoctorMainPresenter {

    private MainActivity activity;
    private TextView bookNewView;

    public DoctorMainPresenterImpl(DoctorMainView view) {
        activity = view.getMainActivity();
        bookNewView = view.getBookNewView();
    }

    @Override
    public void onClick(View v) {
        // A view id not listed here is ignored.
        switch (v.getId()) {
            case R.id.lay_booking:
                if (UserSession.isCommunityUser()) {
                    // The badge is hidden only on this path; a non-community user who taps booking
                    // still sees it.
                    bookNewView.setVisibility(View.GONE);
                    AppointmentProcessActivity.start(activity);
                } else {
                    CommunityUserActivity.startCommunityUser(activity);
                }
                break;
            case R.id.lay_finddoctor:
                if (UserSession.isCommunityUser()) {
                    DepartmentListActivity.start(activity);
                } else {
                    CommunityUserActivity.startCommunityUser(activity);
                }
                break;
            case R.id.lay_mydoctor:
                if (UserSession.isCommunityUser()) {
                    MyDoctorActivity.start(activity);
                } else {
                    CommunityUserActivity.startCommunityUser(activity);
                }
                break;
            case R.id.btn_test:
                TestActivity.start(activity);
                break;
        }
    }

    @Override
    public void onEventMainThread(CodeFlag codeFlag) {
        // Only code 609 changes anything, and the badge mirrors its flag: true shows it, false
        // hides it. Every other code is ignored.
        switch (codeFlag.getCode()) {
            case 609://预约最新通知
                if (codeFlag.isFlag()) {
                    bookNewView.setVisibility(View.VISIBLE);
                } else {
                    bookNewView.setVisibility(View.GONE);
                }
                break;

        }
    }
}
