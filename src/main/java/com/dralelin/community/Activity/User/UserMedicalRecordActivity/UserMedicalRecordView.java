/*
 * View contract that exposes the concrete UserMedicalRecordActivity to its presenter.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

public interface UserMedicalRecordView {
    UserMedicalRecordActivity getActivity();
}
