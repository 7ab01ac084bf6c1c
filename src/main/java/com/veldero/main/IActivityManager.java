/*
 * Keeps one shared, lazily created list of Activities in the order they were added, without
 * duplicates. finishActivity closes the newest live one; finishOthersActivity closes every entry
 * whose class differs from the given one.
 */
package com.veldero.main;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** 管理打开的 Activity（一个共享实例） */
public class IActivityManager {
    private static IActivityManager instance;
    private final List<Activity> activities = new ArrayList<Activity>();

    public static IActivityManager create() {
        if (instance == null) {
            instance = new IActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** 结束最新的（尚未结束的）Activity */
    public void finishActivity() {
        while (!activities.isEmpty()) {
            // Entries that are already finishing are removed and skipped, so one call finishes at
            // most one Activity.
            Activity activity = activities.remove(activities.size() - 1);
            if (!activity.isFinishing()) {
                activity.finish();
                return;
            }
        }
    }

    /** 结束除 cls 之外的所有 Activity */
    public void finishOthersActivity(Class<?> cls) {
        // Iterates over a copy, so removing from activities inside the loop does not break the
        // iteration.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
