/*
 * Supplies the short-video render view as a plain View with a black background. create returns a
 * new factory on each call.
 */
package com.welnevia.motorcycle.video.widget.render;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * 短视频页的画面：铺满播放器的黑底画面。
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static RenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public View createRenderView(Context context) {
        // A plain View, sized by the player, fills the area behind the picture in black.
        View view = new View(context);
        view.setBackgroundColor(Color.BLACK);
        return view;
    }
}
