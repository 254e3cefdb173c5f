/*
 * Lets collaborators reach the AdviseActivity instance.
 */
package com.dralelin.community.Activity.AdviseActivity;

public interface AdviseHost {

    AdviseActivity getHost();
}
