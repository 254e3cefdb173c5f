/*
 * Exposes the SearchDoctorActivity instance through a single getter method.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

public interface SearchDoctorProvider {
    public SearchDoctorActivity getActivity();
}
