/*
 * View contract that gives a presenter the concrete GridPicPreviewActivity.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

public interface GridPicPreviewView {
    GridPicPreviewActivity getActivity();
}
