/*
 * Gives access to the LoginActivity itself through this interface alone.
 */
package com.dralelin.community.Activity.LoginActivity;

public interface LoginActivityProvider {
    LoginActivity getActivity();
}
