/*
 * Lets an implementer hand back the MainActivity it is tied to.
 */
package com.dralelin.community.Activity.MainActivity;

public interface ActivityHolder {
    MainActivity getActivity();
}
