/*
 * Gives access to the concrete BookingActivity, which returns itself.
 */
package com.dralelin.community.Activity.Doctor.BookingActivity;

public interface BookingActivityProvider {

    BookingActivity getActivity();

}
