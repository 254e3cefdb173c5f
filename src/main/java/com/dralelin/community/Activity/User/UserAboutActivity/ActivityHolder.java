/*
 * Lets AboutController get the UserAboutActivity whose WebView and resources it uses.
 */
package com.dralelin.community.Activity.User.UserAboutActivity;

public interface ActivityHolder {
    UserAboutActivity getActivity();
}
