// Stand-in for the analytics tracking ActivityTracker (page statistics): takes the calls, reports nothing.
package com.analytics.tracking;

import android.content.Context;

public class ActivityTracker {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
