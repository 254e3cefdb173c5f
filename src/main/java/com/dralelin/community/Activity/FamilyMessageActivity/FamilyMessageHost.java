/*
 * Gives the message screen's collaborators access to the FamilyMessageActivity instance.
 */
package com.dralelin.community.Activity.FamilyMessageActivity;

public interface FamilyMessageHost {
    FamilyMessageActivity getActivity();
}
