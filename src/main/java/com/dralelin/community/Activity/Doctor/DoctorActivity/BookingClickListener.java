/*
 * Starts a booking when a schedule button is tapped, passing the button's tag plus the adapter's
 * context and doctor id.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;

import com.dralelin.community.Activity.Doctor.BookingActivity.BookingActivity;

class  BookingClickListener implements View.OnClickListener {
    final BookingScheduleAdapter adapter;

    BookingClickListener(BookingScheduleAdapter bookingScheduleAdapter) {
        this.adapter=bookingScheduleAdapter;
    }


    @Override
    public void onClick(View v) {
        String timeSlot = v.getTag().toString();
        // "0" is the tag that bindSlot gives to unavailable slots; any other tag has the form
        // timeRange,scheduleDate,scheduleId.
        if (!"0".equals(timeSlot)) {
            BookingActivity.startBooking(adapter.context, timeSlot,adapter.doctorId);
        }
    }
}
