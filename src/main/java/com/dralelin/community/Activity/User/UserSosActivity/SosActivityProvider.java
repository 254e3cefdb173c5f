/*
 * Exposes the SOS settings screen as a concrete UserSosActivity through one getter.
 */
package com.dralelin.community.Activity.User.UserSosActivity;

public interface SosActivityProvider {
    UserSosActivity getActivity();
}
