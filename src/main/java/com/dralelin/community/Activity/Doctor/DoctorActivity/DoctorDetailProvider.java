/*
 * Exposes the DoctorDetailActivity instance through a single getter method.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

public interface DoctorDetailProvider {
    public DoctorDetailActivity getActivity();
}
