/*
 * Passes clicks on the head image layout to the activity's own onClick, with the clicked view.
 */
package com.dralelin.community.Activity.User.FamilyPersonalActivity;

import android.view.View;

final class HeadImageClickListener implements android.view.View.OnClickListener {
    /**
     * The listener keeps this activity reference while its view holds it.
     */
    final FamilyPersonalActivity target;

    HeadImageClickListener(FamilyPersonalActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
