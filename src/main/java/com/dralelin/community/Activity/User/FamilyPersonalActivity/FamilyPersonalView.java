/*
 * Gives the presenter the activity whose views and member it uses.
 */
package com.dralelin.community.Activity.User.FamilyPersonalActivity;

public interface FamilyPersonalView {
    FamilyPersonalActivity getActivity();
}
