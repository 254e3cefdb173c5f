// Stand-in for the analytics agent's ActivityTracker (page and event statistics): takes the calls, reports nothing.
package com.analytics.agent;

import android.content.Context;

public class ActivityTracker {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
