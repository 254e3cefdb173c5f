/*
 * Gives a comment handler access to the DoctorCommentActivity it serves.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

public interface CommentView {
    DoctorCommentActivity getActivity();
}
