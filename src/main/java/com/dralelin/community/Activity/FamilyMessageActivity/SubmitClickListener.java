/*
 * Passes a submit button click to FamilyMessageActivity's own onClick, along with the clicked view
 * as received.
 */
package com.dralelin.community.Activity.FamilyMessageActivity;

import android.view.View;

 final class SubmitClickListener implements View.OnClickListener {
    final FamilyMessageActivity activity;
    SubmitClickListener(FamilyMessageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
