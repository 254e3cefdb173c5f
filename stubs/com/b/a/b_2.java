// Stand-in for the analytics agent com.b.a.b_2, under the names the app calls: takes the page, event,
// setting and exit calls that EventTracker, MainActivity and UserSettingActivity make, reports nothing.
package com.b.a;

import android.content.Context;

public class b_2 {

    /** Page left. */
    public static void a(Context context) {
    }

    /** Page shown. */
    public static void b(Context context) {
    }

    /** Event with its id. */
    public static void a(Context context, String eventId) {
    }

    public static void a(boolean enabled) {
    }

    public static void c(Context context) {
    }

    /** App exits. */
    public static void d(Context context) {
    }
}
