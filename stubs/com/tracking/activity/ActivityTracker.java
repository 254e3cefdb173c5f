// Stand-in for the tracking library's ActivityTracker: takes the call made when an activity goes away on exit.
package com.tracking.activity;

import android.app.Activity;

public class ActivityTracker {

    public static void removeActivity(Activity activity) {
    }
}
