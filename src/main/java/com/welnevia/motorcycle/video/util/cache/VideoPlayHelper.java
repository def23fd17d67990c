/*
 * A single shared object that returns play addresses unchanged and only records the preload
 * position, direction and paused flag. release resets all three values.
 */
package com.welnevia.motorcycle.video.util.cache;

import android.content.Context;

/**
 * 播放地址与预加载。没有接入视频缓存，代理地址就是原地址；预加载只记录当前位置与是否暂停。
 */
public class VideoPlayHelper {
    private static VideoPlayHelper instance;
    private int position;
    private boolean reverse;
    private boolean paused;

    public static VideoPlayHelper getInstance(Context context) {
        // The instance is created on the first call and returned on every call after that.
        if (instance == null) {
            instance = new VideoPlayHelper();
        }
        return instance;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public void resumePreload(int position, boolean reverse) {
        this.position = position;
        this.reverse = reverse;
        paused = false;
    }

    public void pausePreload(int position, boolean reverse) {
        this.position = position;
        this.reverse = reverse;
        paused = true;
    }

    /**
     * Resets position, direction and the paused flag to their starting values; the instance itself
     * is kept.
     */
    public void release() {
        position = 0;
        reverse = false;
        paused = false;
    }
}
