/*
 * Exposes the AllDoctorListActivity instance through a single getter method.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

public interface AllDoctorListProvider {
    public AllDoctorListActivity getActivity();
}
