// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer: decodes nothing; it keeps the URL and shows the playing state in words.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int READY = 1, PLAYING = 2, PAUSED = 3, STOPPED = 4;
    private static final String[] STATES = {"未播放", "已就绪：", "正在播放：", "已暂停：", "已停止"};
    private final FrameLayout thumb;
    private final TextView title;
    private final TextView back;
    private final TextView fullscreen;
    private final TextView state;
    private String url;
    private boolean startAfterPrepared = true;
    private int status;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        back = label("返回", Gravity.TOP | Gravity.START);
        title = label("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        state = label(STATES[0], Gravity.CENTER);
        fullscreen = label("全屏", Gravity.BOTTOM | Gravity.END);
        back.setVisibility(GONE);
        title.setVisibility(GONE);
    }

    private TextView label(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return title;
    }

    public View getBackButton() {
        return back;
    }

    public View getFullscreenButton() {
        return fullscreen;
    }

    /** Touch gestures adjust a playing video; with nothing decoded there is nothing to adjust. */
    public void setIsTouchWiget(boolean touchWidget) {
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
    }

    /** Nothing is decoded, so no player event is ever raised. */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    /**
     * Unlike the library, which prepares and decodes the stream first, this stub jumps straight to
     * the playing state, or to ready when startAfterPrepared is false, and only registers itself
     * for releaseAllVideos.
     */
    public void startPlayLogic() {
        GSYVideoManager.add(this);
        show(startAfterPrepared ? PLAYING : READY);
    }

    public void onVideoPause() {
        if (status == PLAYING) {
            show(PAUSED);
        }
    }

    public void onVideoResume() {
        if (status == PAUSED) {
            show(PLAYING);
        }
    }

    public void release() {
        show(STOPPED);
    }

    private void show(int status) {
        this.status = status;
        state.setText(STATES[status] + (status == STOPPED ? "" : url));
    }
}
