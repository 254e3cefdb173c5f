/*
 * Supplies the LoadingActivity instance to code that needs a reference to it.
 */
package com.dralelin.community.Activity.LoadingActivity;

public interface LoadingActivityProvider {

    LoadingActivity getActivity();
}
