/*
 * Handles a back click in TestActivity: while the web view has history it loads the home URL once,
 * and otherwise it closes the activity.
 */
package com.dralelin.community.Activity.Doctor.TestActivity;

import android.view.View;

 class BackClickListener implements View.OnClickListener {
    final TestActivity activity;
    BackClickListener(TestActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if (activity.returnedToStart) {
            activity.finish();
        } else {
            if (activity.webView.canGoBack()) {
                // Set before loading, so the next click finishes the activity instead of reloading
                // home again.
                activity.returnedToStart = true;
                activity.webView.loadUrl(activity.homeUrl);
            } else {
                activity.finish();
            }
        }
    }

}
