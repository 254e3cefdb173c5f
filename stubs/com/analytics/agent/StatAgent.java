// Stand-in for the analytics agent's StatAgent (page statistics): takes the calls, reports nothing.
package com.analytics.agent;

import android.content.Context;

public class StatAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
