/*
 * Exposes the add-comment activity to the logic object that needs its views.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

public interface CommentAddView {
    DCCommentAddActivity getActivity();
}
