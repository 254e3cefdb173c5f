/*
 * Exposes the MyDoctorActivity instance to whatever implements this contract.
 */
package com.dralelin.community.Activity.Doctor.MyDoctorActivity;

public interface ActivityHost {
    public MyDoctorActivity getActivity();
}
