/*
 * Keeps a process-wide list of live activities so that every activity of one class, or all of
 * them, can be finished at once. Activities are added on creation and removed on destruction. Both
 * finish methods loop over a copy of the list, because the list itself changes during the loop.
 */
package com.dralelin.cancertool;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开着的页面栈：可关闭某一类页面或全部页面
 */
public class ActivityLifecycleHelper {

    private static ActivityLifecycleHelper instance;
    private final List<Activity> activities = new ArrayList<Activity>();

    private ActivityLifecycleHelper() {
    }

    public static synchronized ActivityLifecycleHelper getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleHelper();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** 关闭某一类的全部页面 */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            // Exact class match: subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /** 关闭全部页面 */
    public void clearAll() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        // Clearing right after the loop empties the list at once, so the onDestroy removals that
        // follow later find nothing to remove.
        activities.clear();
    }
}
