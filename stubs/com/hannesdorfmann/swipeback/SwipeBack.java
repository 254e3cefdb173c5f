// Stand-in for SwipeBack's SwipeBack (sockeqwe/hannesdorfmann): no swipe gesture; it keeps the settings and sets the
// activity's content view. The library's R.java stays in src/main/java/com/hannesdorfmann/swipeback.
package com.hannesdorfmann.swipeback;

import android.app.Activity;

import com.hannesdorfmann.swipeback.transformer.StackSwipeBackTransformer;

public class SwipeBack {
    private final Activity activity;
    private final Position position;
    private StackSwipeBackTransformer transformer;
    private boolean drawOverlay;
    private boolean dividerEnabled;
    private int swipeBackViewResId;

    private SwipeBack(Activity activity, Position position) {
        this.activity = activity;
        this.position = position;
    }

    public static SwipeBack attach(Activity activity, Position position) {
        return new SwipeBack(activity, position);
    }

    public SwipeBack setSwipeBackTransformer(StackSwipeBackTransformer transformer) {
        this.transformer = transformer;
        return this;
    }

    public SwipeBack setDrawOverlay(boolean drawOverlay) {
        this.drawOverlay = drawOverlay;
        return this;
    }

    public SwipeBack setDividerEnabled(boolean dividerEnabled) {
        this.dividerEnabled = dividerEnabled;
        return this;
    }

    public SwipeBack setContentView(int layoutResId) {
        activity.setContentView(layoutResId);
        return this;
    }

    /**
     * Only the id is kept; nothing inflates this layout, whereas the library shows it in the area
     * revealed by a swipe.
     */
    public SwipeBack setSwipeBackView(int layoutResId) {
        swipeBackViewResId = layoutResId;
        return this;
    }
}
