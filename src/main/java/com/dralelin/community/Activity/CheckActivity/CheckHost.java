/*
 * Gives collaborators the CheckActivity; CheckActivity returns itself.
 */
package com.dralelin.community.Activity.CheckActivity;

public interface CheckHost {
    CheckActivity getHost();
}
