/*
 * Supplies the LocationActivity instance to code that needs a reference to it.
 */
package com.dralelin.community.Activity.LocationActivity;

public interface LocationActivityProvider {

    LocationActivity getActivity();
}
