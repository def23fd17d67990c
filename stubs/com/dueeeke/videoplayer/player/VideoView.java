// Stands in for DKPlayer's VideoView: decodes nothing; it takes the URL and reports play / pause / release to its controller.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.util.L;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.RenderViewFactory;

public class VideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private BaseVideoController controller;
    private RenderViewFactory renderViewFactory;
    private View renderView;
    private String url;
    private int state = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is decoded, so there is no end to start again from. */
    public void setLooping(boolean looping) {
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        this.renderViewFactory = renderViewFactory;
    }

    /** The render view always fills the player here. */
    public void setScreenScaleType(int screenScaleType) {
    }

    public void setVideoController(BaseVideoController controller) {
        removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        if (renderView == null && renderViewFactory != null) {
            renderView = renderViewFactory.createRenderView(getContext());
            addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setState(STATE_PLAYING);
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            setState(STATE_PLAYING);
        }
    }

    /** The controller drops the components of the row it was playing in. */
    public void release() {
        removeView(renderView);
        renderView = null;
        setState(STATE_IDLE);
        if (controller != null) {
            controller.removeAllPrivateComponents();
        }
    }

    private void setState(int state) {
        this.state = state;
        L.d("VideoView " + url + " state " + state);
        if (controller != null) {
            controller.setPlayState(state);
        }
    }
}
