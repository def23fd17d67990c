/*
 * A video controller with nothing added to the base class; it only passes its context on.
 */
package com.welnevia.motorcycle.video.widget.controller;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 短视频页的控制层：只把播放状态交给每页的封面层（见 Tiktok3Adapter.ControlView）。
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }
}
