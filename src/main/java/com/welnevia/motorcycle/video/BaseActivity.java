/*
 * Base for video pages. onCreate sets the subclass layout and then calls initView. The player in
 * videoView, which a subclass assigns, is paused, resumed and released with the page's lifecycle.
 */
package com.welnevia.motorcycle.video;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dueeeke.videoplayer.player.VideoView;
import com.welnevia.motorcycle.util.StatusBarUtils;

/**
 * 播放页的基类：onCreate 中设置布局并调用 initView；播放器随页面暂停、恢复与释放。
 */
public abstract class BaseActivity<T extends VideoView> extends FragmentActivity {
    protected T videoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, so views can be looked up inside initView.
        setContentView(getLayoutId());
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    /**
     * onCreate does not call this; a subclass that wants a black status bar must call it itself.
     */
    protected void initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null checks let pages without a player skip every lifecycle step.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }
}
