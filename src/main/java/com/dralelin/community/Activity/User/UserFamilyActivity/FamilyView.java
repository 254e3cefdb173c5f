/*
 * Lets the presenter reach the activity it drives.
 */
package com.dralelin.community.Activity.User.UserFamilyActivity;

public interface FamilyView {
    UserFamilyActivity getActivity();
}
