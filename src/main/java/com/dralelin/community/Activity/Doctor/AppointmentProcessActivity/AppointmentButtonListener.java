/*
 * Handles clicks on appointment list buttons. The clicked view's content description carries the
 * row's data, and the listener uses it to open either the screen for adding a comment to that
 * order or the screen for viewing its comment.
 */
package com.dralelin.community.Activity.Doctor.AppointmentProcessActivity;

import android.view.View;

import com.dralelin.community.Activity.Doctor.DoctorCommentActivity.DCCommentAddActivity;
import com.dralelin.community.Activity.Doctor.DoctorCommentActivity.DoctorCommentActivity;
import com.dralelin.community.util.LogUtil;

class AppointmentButtonListener implements View.OnClickListener {
        final AppointmentAdapter adapter;
        AppointmentButtonListener(AppointmentAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            String contentDescription = v.getContentDescription().toString();
            // The description must have at least six colon-separated fields: position, interact
            // type, confirmed flag, comment flag, order number and schedule message. Fewer fields
            // throw ArrayIndexOutOfBoundsException, and a non-numeric value in the first four
            // throws NumberFormatException.
            String[] fields = contentDescription.split(":");

            int position = Integer.parseInt(fields[0]);
            int interactType = Integer.parseInt(fields[1]);
            int confirmed = Integer.parseInt(fields[2]);
            int comment = Integer.parseInt(fields[3]);
            String orderNo = fields[4];
            String splitScheduleMessage = fields[5];

            LogUtil.debug(AppointmentAdapter.TAG, position + ":" + interactType + ":" + confirmed + ":" + comment);

            // A comment flag of 0 opens the add screen and 1 opens the existing comment; any other
            // value does nothing.
            if(comment==0){
                DCCommentAddActivity.start(adapter.context,orderNo);

            }else if(comment==1){
                DoctorCommentActivity.start(adapter.context,orderNo);
            }

        }
    }
