/*
 * Contract for the comment display logic: it handles view clicks and PayOrderResult events on the
 * main thread.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

import android.view.View;

import com.dralelin.community.response.PayOrderResult;

public interface CommentHandler {
    void onClick(View view);

    void onEventMainThread(PayOrderResult result);
}
