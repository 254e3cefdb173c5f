// Stand-in for ActiveAndroid's ActiveAndroid: the app has no tables, so initialize only takes the call.
package com.activeandroid;

import android.content.Context;

public class ActiveAndroid {

    public static void initialize(Context context) {
    }
}
