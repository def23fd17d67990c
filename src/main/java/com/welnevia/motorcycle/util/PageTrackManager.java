/*
 * Process-wide singleton that records each page visit only as a debug log line, holding the
 * activity's simple class name under the tag PageTrack.
 */
package com.welnevia.motorcycle.util;

import android.app.Activity;
import android.util.Log;

/**
 * 页面访问记录
 */
public class PageTrackManager {
    private static final PageTrackManager INSTANCE = new PageTrackManager();

    public static PageTrackManager getInstance() {
        return INSTANCE;
    }

    public void trackPage(Activity activity) {
        Log.d("PageTrack", activity.getClass().getSimpleName());
    }
}
