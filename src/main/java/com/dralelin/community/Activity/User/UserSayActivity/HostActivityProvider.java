/*
 * Gives a holder of this interface the concrete feedback activity instance.
 */
package com.dralelin.community.Activity.User.UserSayActivity;

public interface HostActivityProvider {
    UserSayActivity getActivity();
}
