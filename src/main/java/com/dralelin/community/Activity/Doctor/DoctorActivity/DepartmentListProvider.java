/*
 * Exposes the DepartmentListActivity instance through a single getter method.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

public interface DepartmentListProvider {
    public DepartmentListActivity getActivity();
}
