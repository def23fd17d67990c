/*
 * Keeps a process-wide list of open activities, oldest first, so finishAbove can close every page
 * opened after a given one. push prunes finishing, destroyed or repeated entries before appending.
 */
package com.welnevia.motorcycle.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的页面，用于一次关闭多个页面
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void push(Activity activity) {
        // Walks backwards so removals don't shift unvisited indexes. A re-pushed activity moves to
        // the top instead of appearing twice.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity old = activities.get(i);
            if (old.isFinishing() || old.isDestroyed() || old == activity) {
                activities.remove(i);
            }
        }
        activities.add(activity);
    }

    /**
     * 关闭 cls 之上的全部页面
     */
    public void finishAbove(Class<?> cls) {
        // Matches the exact class only. With [A, B, C], finishAbove(A.class) finishes C and then
        // B. If no entry matches, every activity is finished.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == cls) {
                break;
            }
            activities.remove(i);
            activity.finish();
        }
    }
}
