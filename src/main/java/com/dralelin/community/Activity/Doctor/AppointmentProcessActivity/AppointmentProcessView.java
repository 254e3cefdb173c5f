/*
 * Lets the presenter reach the hosting activity as its view.
 */
package com.dralelin.community.Activity.Doctor.AppointmentProcessActivity;

public interface AppointmentProcessView {
    AppointmentProcessActivity getActivity();
}
