/*
 * Plays one video full screen with the GSY standard player. onCreate reads the "title" and "url"
 * extras and reports the view to the server when a non-zero "id" extra is present. It then builds
 * and starts the player in initVideo. The player and OrientationUtils are shared by the back
 * handling, the pause and resume hooks, and onDestroy. A successful report is announced with a
 * BaoGuangSuccess event on the default EventBus.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.BaoGuangSuccess;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 播放类
 */
public class PlayActivity extends AppCompatActivity {

    private String videoUrl;
    private String tag = "PlayActivity" + "aa";
    StandardGSYVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;
    private String source;
    private String title;

    /**
     * Sets up the player from videoUrl and title and gives it a center-cropped thumbnail view. It
     * shows the title and back button, enables touch gestures and starts playback.
     * OrientationUtils is created only after the player it is given.
     */
    private void initVideo() {
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        videoPlayer = findViewById(R.id.videoPlayer);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setUp(videoUrl, true, title);
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.startPlayLogic();
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        // The player's own back button goes through onBackPressed, so it leaves fullscreen first,
        // just as the system back key does.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoPlayer.setStartAfterPrepared(true);//准备后直接播放
        //设置播放过程中的回调
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void A(String url, Object... objects) {

            }

            @Override
            public void C(String url, Object... objects) {

            }

            @Override
            public void D(String url, Object... objects) {

            }

            @Override
            public void E(String url, Object... objects) {

            }

            @Override
            public void F(String url, Object... objects) {

            }

            @Override
            public void I(String url, Object... objects) {

            }

            @Override
            public void J(String url, Object... objects) {

            }

            @Override
            public void K(String url, Object... objects) {

            }

            @Override
            public void L(String url, Object... objects) {

            }


            @Override
            public void e(String s, Object... objects) {

            }

            @Override
            public void f(String s, Object... objects) {
            }

            @Override
            public void g(String s, Object... objects) {
            }

            @Override
            public void h(String url, Object... objects) {
            }

            @Override
            public void j(String url, Object... objects) {
            }

            @Override
            public void k(String s, Object... objects) {

            }

            @Override
            public void o(String url, Object... objects) {
            }

            @Override
            public void p(String s, Object... objects) {
            }

            @Override
            public void r(String url, Object... objects) {
            }

            @Override
            public void u(String s, Object... objects) {
            }

            @Override
            public void x(String s, Object... objects) {

            }

            @Override
            public void z(String url, Object... objects) {
            }
        });
    }
    /**
     * When orientationUtils.getScreenType() returns 0, back is used up by clicking the fullscreen
     * button and the activity stays. Otherwise the player callback is detached before the activity
     * closes.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null && orientationUtils.getScreenType() == 0) {
            if (videoPlayer != null) {
                videoPlayer.getFullscreenButton().performClick();
            }
            return;
        }
        if (videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen window flag is set before setContentView, hiding the status bar for this
        // activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play);

        ButterKnife.bind(this);
        // getExtras() must not be null here. A missing "title", "source2" or "url" key reads as
        // null.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        source = bundle.getString("source2");
        videoUrl = bundle.getString("url");
        // The report request is sent before the player is built, and the player does not wait for
        // it.
        sendBaoGuang();
        initVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by GSYVideoManager, not only this player's, and then detaches
        // the OrientationUtils listener.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // videoPlayer is assigned only in initVideo, so these checks cover lifecycle calls that
        // happen when it was never set.
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }

    private void sendBaoGuang() {
        // A missing "id" extra reads as 0, so no report is sent; an explicit id of 0 is treated
        // the same way.
        if (getIntent().getIntExtra("id", 0) != 0) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", getIntent().getIntExtra("id", 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            HttpClient.patchJsonWithUser(PlayActivity.this, ApiUrls.examVideoAltUrl, jsonObject,
                    new HttpCallbacks.ResponseCallback<String>() {

                        @Override
                        public void onError(Request call, Exception e) {

                        }

                        @Override
                        public void onResponse(String s) {
                            // Only code 1 posts the event. Other codes and network errors are
                            // dropped silently.
                            if (JsonUtils.getCode(s) == 1) {
                                EventBus.getDefault().post(new BaoGuangSuccess());
                            }
                        }
                    }, PlayActivity.this);
        }
    }
}
