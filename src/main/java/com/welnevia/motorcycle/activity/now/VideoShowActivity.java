/*
 * Shows a vertically paged, looping video feed with one shared VideoView. `initView` builds the
 * pager and player, then `loadVideoList` requests one page of videos, appends them to `videoList`
 * (the adapter's own list) and notifies the adapter. `startPlayAt` moves the player into the
 * holder of whichever laid-out page matches an index. The page callbacks pause or resume
 * preloading through `playHelper`, count watches and show the VIP dialog for users who are neither
 * VIP-activated nor year members. `onBackPressed` saves `currentPosition + 1`, which the first
 * load subtracts back before restoring for members, and `onPause` uploads the watch count for
 * logged-in users.
 */
package com.welnevia.motorcycle.activity.now;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dueeeke.videoplayer.util.L;
import com.dueeeke.videoplayer.player.VideoView;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.VideoMode;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.video.BaseActivity;
import com.welnevia.motorcycle.video.adapter.Tiktok3Adapter;
import com.welnevia.motorcycle.video.bean.VideoItem;
import com.welnevia.motorcycle.video.util.VideoPlayerUtils;
import com.welnevia.motorcycle.video.util.cache.VideoPlayHelper;
import com.welnevia.motorcycle.video.widget.controller.TikTokController;
import com.welnevia.motorcycle.video.widget.render.TikTokRenderViewFactory;
import com.welnevia.motorcycle.view.VideoVipDialog;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class VideoShowActivity extends BaseActivity<VideoView> {


    @BindView(R.id.mViewPager)
    ViewPager2 mViewPager;
    /**
     * Attached to `videoView`; `startPlayAt` adds the playing page's `controlLayout` to it as a
     * control component.
     */
    private TikTokController controller;
    private Tiktok3Adapter adapter;
    /**
     * The pager's inner RecyclerView, scanned by `startPlayAt` to find the holder for an index.
     */
    private RecyclerView recyclerView;
    private VideoPlayHelper playHelper;
    /**
     * Index of the page the player was last started on; it begins at 0, so `onPageSelected`
     * ignores the first selection of page 0.
     */
    private int currentPosition;
    /**
     * Passed to the adapter's constructor, so appending here and then notifying the adapter is
     * what grows the pager.
     */
    private List<VideoItem> videoList = new ArrayList<>();
    /**
     * Sent as the `size` query value and used as the divisor for `pageCount`.
     */
    private int pageSize = 10000;
    private int pageNum = 1;
    /**
     * True until the first non-empty response; gates the count setup, dialog check and position
     * restore.
     */
    private boolean firstLoad = true;
    /**
     * Total reported by the server's `items` field, shown as the denominator in `tvPos`; while it
     * is 0, `onPageScrolled` does nothing.
     */
    private int itemCount = 0;
    @BindView(R.id.tv_pos)
    TextView tvPos;
    private VideoVipDialog vipDialog;
    /**
     * Ceiling of `itemCount / pageSize`; `onBackPressed` saves the page number only when this is
     * not 1.
     */
    private int pageCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_show;
    }

    /**
     * Notifies a range that starts at the current list size; `initView` calls it once with null,
     * before any data has arrived.
     */
    public void addData(View view) {
        int startPosition = videoList.size();
        adapter.notifyItemRangeChanged(startPosition, videoList.size());
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        initStatusBar();
        initViewPager();
        initPlayer();
        playHelper = VideoPlayHelper.getInstance(this);
        addData(null);
        loadVideoList();
    }

    private void loadVideoList() {
        // Requests page `num` of `size` items; `type` is 24 when the saved region is "kmy" and 34
        // for any other region.
        final HashMap<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(pageNum));
        params.put("size", String.valueOf(pageSize));
        String area = UserPrefs.getRegion(this);
        boolean isKmy = area.equals("kmy");
        int type = isKmy ? 24 : 34;
        params.put("type", String.valueOf(type));

        HttpClient.get(this, ApiUrls.customLinksAltUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                // A failed request closes the screen and shows a toast.
                finish();
                Toast.makeText(VideoShowActivity.this, "网络错误", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response) {
                String dataField = JsonUtils.getDataField(response);
                VideoMode incomeMode = JsonUtils.fromJson2(dataField, VideoMode.class);
                // The old size is the insert start, so 5 new items on an empty list notify the
                // range (0, 5).
                int size = videoList.size();
                if (incomeMode != null && incomeMode.getData() != null && incomeMode.getData().size() > 0) {
                    for (VideoMode.DataBean d : incomeMode.getData()) {
                        VideoItem videoItem = new VideoItem();
                        videoItem.setUrl(d.getUrl());
                        videoItem.setPlayUrl(d.getUrl());
                        videoItem.setCover(d.getCover());
                        videoItem.setThumb(d.getCover());
                        videoList.add(videoItem);
                    }
                    adapter.notifyItemRangeInserted(size, videoList.size() - size);
                    if (firstLoad) {
                        itemCount = incomeMode.getItems();
                        // Rounds up, for example 20001 items: 20001 / 10000 = 2, remainder 1, so
                        // `pageCount` is 3.
                        pageCount = itemCount / pageSize;
                        int i = itemCount % pageSize;
                        if (i != 0) {
                            pageCount += 1;
                        }
                        firstLoad = false;
                        showVipDialogIfNeeded();
                        // Posted so the pager has laid out its pages before `startPlayAt` searches
                        // its children.
                        mViewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                // The stored value is one-based, so a saved 5 becomes index 4; any
                                // value that drops below 0 is clamped to 0.
                                int cursor = UserPrefs.getLastPosition(VideoShowActivity.this);
                                cursor--;
                                int index = cursor < 0 ? 0 : cursor;
                                // Only year members or VIP-activated users get their position
                                // restored and playback started.
                                if (UserPrefs.isYearMember(VideoShowActivity.this)
                                        || UserPrefs.isVipActivated(VideoShowActivity.this)) {
                                    mViewPager.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Index 0 is started directly because
                                            // `onPageSelected(0)` returns early while
                                            // `currentPosition` is 0; other indices go through
                                            // `setCurrentItem`, whose selection callback starts
                                            // playback.
                                            if (index == 0) {
                                                startPlayAt(0);
                                                tvPos.setText("1/" + itemCount);
                                            } else {
                                                mViewPager.setCurrentItem(index, false);
                                                tvPos.setText((index + 1) + "/" + itemCount);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else {
                    // Reached when the data field is missing, fails to parse or holds no items.
                    Toast.makeText(VideoShowActivity.this, "网络错误", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void initPlayer() {
        // One looping player is reused for every page and moved between page containers.
        videoView = new VideoView(this);
        videoView.setLooping(true);
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        videoView.setScreenScaleType(0);
        controller = new TikTokController(this);
        videoView.setVideoController(controller);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.mViewPager);
        adapter = new Tiktok3Adapter(videoList);
        mViewPager.setAdapter(adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Dragging pauses preloading and idling resumes it, both around `currentPosition` and in
        // the last scroll direction.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // Page shown when the drag began and whether the latest scroll went toward lower
            // indices; both are compared in `onPageScrolled`.
            private int scrollStartPosition;
            private boolean scrollingBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    scrollStartPosition = mViewPager.getCurrentItem();
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    playHelper.resumePreload(currentPosition, scrollingBackward);
                } else {
                    playHelper.pausePreload(currentPosition, scrollingBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (itemCount == 0) {
                    return;
                }
                // Dragging toward the next page reports the start page itself, so the method
                // returns early. A smaller position means the user is moving back.
                if (position == scrollStartPosition)
                    return;
                scrollingBackward = position < scrollStartPosition;
                // Past these checks, a user who is not a member gets the VIP dialog and the player
                // pauses.
                showVipDialogIfNeeded();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reselecting the page that is already playing does nothing.
                if (position == currentPosition) return;
                // Posted so the newly selected page is attached before `startPlayAt` looks for its
                // holder.
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlayAt(position);
                    }
                });

                tvPos.setText((position + 1) + "/" + itemCount);
                // For users who are not VIP-activated, every newly selected page adds one to the
                // stored watch count, which `onPause` uploads.
                boolean vipActivate = UserPrefs.isVipActivated(VideoShowActivity.this);
                if (!vipActivate) {
                    int watch = UserPrefs.getWatchCount(VideoShowActivity.this);
                    UserPrefs.setWatchCount(watch+1,VideoShowActivity.this);
                }

            }
        });
        //noinspection ConstantConditions
        recyclerView = (RecyclerView) mViewPager.getChildAt(0);
    }

    /**
     * Creates and shows a new dialog and pauses playback unless the user is VIP-activated or a
     * year member.
     */
    private void showVipDialogIfNeeded() {
        if (!UserPrefs.isVipActivated(VideoShowActivity.this) && !UserPrefs.isYearMember(VideoShowActivity.this)) {
            vipDialog = new VideoVipDialog(this);
            vipDialog.show();
            videoView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // Stored one-based; the first load in `loadVideoList` subtracts 1 to restore it.
        UserPrefs.saveLastPosition(this, currentPosition + 1);
        if (pageCount != 1) {
            UserPrefs.saveLastPage(this, pageNum);
        }
        super.onBackPressed();
    }

    /**
     * Reads each attached child's holder from its tag and acts on the first one whose `position`
     * equals the index. If that page is not laid out, nothing changes and `currentPosition` keeps
     * its old value.
     */
    private void startPlayAt(int index) {
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            Tiktok3Adapter.ViewHolder viewHolder = (Tiktok3Adapter.ViewHolder) itemView.getTag();
            final int position = viewHolder.position;
            if (position == index) {
                // The player is released and detached from its previous container before its URL
                // changes and it joins the new one.
                videoView.release();
                VideoPlayerUtils.removeFromParent(videoView);
                VideoItem item = videoList.get(position);
                String proxyUrl = playHelper.getProxyUrl(item.playUrl);
                L.d("startPlay: position: " + position + "  url: " + proxyUrl);
                videoView.setUrl(proxyUrl);

                controller.addControlComponent(viewHolder.controlLayout,true);

                // Inserted at child index 0 so the player sits beneath the page's other children.
                viewHolder.playerContainer.addView(videoView, 0);
                videoView.start();
                currentPosition = index;
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the preload helper and closes any VIP dialog still open.
        playHelper.release();
        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        uploadWatchRecord();
    }

    /**
     * Only for logged-in users, posts `applyType` 1, `type` 2 and the stored watch count; the
     * response and errors are ignored.
     */
    private void uploadWatchRecord() {
        boolean flag = UserPrefs.isLoggedIn(this);
        if (!flag) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("applyType", 1);
            jsonObject.put("type", 2);
            int watchCount = UserPrefs.getWatchCount(this);
            jsonObject.put("num", watchCount);
            HttpClient.postJsonWithUser(this, ApiUrls.functionUrl, jsonObject, new HttpCallbacks.ResponseCallback() {
                @Override
                public void onResponse(Object response) {

                }

                @Override
                public void onError(Request call, Exception e) {

                }
            }, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
