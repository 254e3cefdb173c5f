/*
 * Click callback type that UserAboutActivity uses to hold its AboutController.
 */
package com.dralelin.community.Activity.User.UserAboutActivity;

import android.view.View;

public interface ClickHandler {
    void onClick(View v);
}
