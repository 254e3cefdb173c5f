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
            String[] splitOut = contentDescription.split(":");

            int position = Integer.parseInt(splitOut[0]);
            int interactType = Integer.parseInt(splitOut[1]);
            int confirmed = Integer.parseInt(splitOut[2]);
            int comment = Integer.parseInt(splitOut[3]);
            String orderNo = splitOut[4];
            String splitScheduleMessage = splitOut[5];

            LogUtil.debug(AppointmentAdapter.TAG, position + ":" + interactType + ":" + confirmed + ":" + comment);

            if(comment==0){
                DCCommentAddActivity.start(adapter.context,orderNo);

            }else if(comment==1){
                DoctorCommentActivity.start(adapter.context,orderNo);
            }

        }
    }
