/*
 * Lets collaborators reach the user-center screen instance through one method.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

public interface ActivityProvider {
    public UserCenterActivity getActivity();
}
