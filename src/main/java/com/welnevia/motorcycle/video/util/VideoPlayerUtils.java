/*
 * Detaches a view from its current parent, so that a single player view can be moved into another
 * page.
 */
package com.welnevia.motorcycle.video.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * 播放器工具。
 */
public class VideoPlayerUtils {

    /**
     * 把播放器从原来的父布局中移除，才能加入新的一页。
     */
    public static void removeFromParent(View view) {
        // A view with no parent, or whose parent is not a ViewGroup, is left as it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
