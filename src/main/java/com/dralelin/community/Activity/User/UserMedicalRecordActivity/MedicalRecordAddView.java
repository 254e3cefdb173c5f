/*
 * View contract that exposes the concrete MedicalRecordAddActivity to its presenter.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

public interface MedicalRecordAddView {
    MedicalRecordAddActivity getActivity();
}
