/*
 * Click listener that forwards any click to LocationActivity.onClick, which passes it on to the
 * presenter to open the track time popup.
 */
package com.dralelin.community.Activity.LocationActivity;

import android.view.View;

final class ToolbarClickListener implements View.OnClickListener {

    final LocationActivity activity;

    ToolbarClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick();
    }
}
