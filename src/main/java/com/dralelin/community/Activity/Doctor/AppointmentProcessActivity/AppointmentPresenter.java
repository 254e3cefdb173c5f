/*
 * Contract for the appointment list presenter: a refresh the activity calls on each resume, click
 * handling, and one handler for each bus event type the activity forwards to it on the main
 * thread.
 */
package com.dralelin.community.Activity.Doctor.AppointmentProcessActivity;

import android.view.View;

import com.dralelin.community.model.ScheduleMessagePage;
import com.dralelin.community.response.CommentResultEvent;
import com.dralelin.community.response.EmptyPayload;
import com.dralelin.community.response.PageInfo;
import com.dralelin.community.response.PayOrderResult;

public interface AppointmentPresenter  {

    void refresh();

    void onClick(View view);

    void onEventMainThread(PageInfo event);

    void onEventMainThread(PayOrderResult event);

    void onEventMainThread(CommentResultEvent event);

    void onEventMainThread(EmptyPayload event);
    void onEventMainThread(ScheduleMessagePage event);
}
