/*
 * Contract for the add-comment logic: it handles view clicks and ErrorInfo events on the main
 * thread.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

import android.view.View;

import com.dralelin.community.response.ErrorInfo;

public interface CommentAddHandler {
    void onClick(View view);

    void onEventMainThread(ErrorInfo errorInfo);
}
